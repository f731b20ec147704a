/*
 * Handles drags that start reordering in the layer list and drags on a sticker's resize handles,
 * with type choosing the case. The resize case captures offsets on down in fields of the sticker
 * view. On each move it uses them to compute a new size and position for the handle being dragged,
 * and it reports progress and release to the sticker's dragListener.
 */
package app.editor.listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.adapter.BindingViewHolder;
import app.background.VibrationUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.sticker.BaseStickerView;

import com.design.studio.R;
import com.design.studio.view.LayersRecyclerView;

public final class LayerDragTouchListener implements View.OnTouchListener {

    // Selects which view's touch handling this listener performs
    public final int type;

    public final Object first;

    public final Object second;

    public LayerDragTouchListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                LayersRecyclerView.LayerAdapter layerAdapter = (LayersRecyclerView.LayerAdapter) this.first;
                BindingViewHolder holder = (BindingViewHolder) this.second;
                Intrinsics.checkNotNullParameter(layerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Only the first finger's down starts a row drag, yet every event is consumed so
                // the row keeps receiving the gesture.
                if (motionEvent.getActionMasked() == 0) {
                    layerAdapter.dragStartListener.startDrag(holder);
                    view.performClick();
                }
                return true;
            default:
                BaseStickerView baseStickerView = (BaseStickerView) this.first;
                Context context = (Context) this.second;
                int minIndex = BaseStickerView.MIN_INDEX;
                Intrinsics.checkNotNullParameter(baseStickerView, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                // Locked or unselected stickers don't handle the touch at all, so no callback or
                // resize happens.
                if (baseStickerView.getData().isLocked() || !baseStickerView.isSelected()) {
                    return false;
                }
                // touchCallback receives every event handled here, before the action is examined.
                Function1 touchCallback = baseStickerView.touchCallback;
                if (touchCallback != null) {
                    Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
                    touchCallback.invoke(motionEvent);
                }
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                int action = motionEvent.getAction();
                if (action == 0) {
                    VibrationUtilsKt.vibrateDevice(context);
                    // Down stores raw position minus size, so later raw minus this offset gives
                    // the size plus the total drag. Width 200 pressed at raw x 500 gives an offset
                    // of 300, and moving to 530 gives a new width of 230.
                    baseStickerView.touchOffsetX = rawX - baseStickerView.getWidth();
                    baseStickerView.touchOffsetY = rawY - baseStickerView.getHeight();
                    // It also stores raw position minus the view's x and y, so raw minus these
                    // deltas gives the new left or top edge.
                    baseStickerView.positionDeltaX = rawX - baseStickerView.getX();
                    baseStickerView.positionDeltaY = rawY - baseStickerView.getY();
                } else if (action == 1) {
                    // Release resets the sticker, performs the click and reports the end of the
                    // drag with false and true.
                    baseStickerView.onReset();
                    view.performClick();
                    Function3 releaseListener = baseStickerView.dragListener;
                    if (releaseListener != null) {
                        releaseListener.invoke(baseStickerView, Boolean.FALSE, Boolean.TRUE);
                    }
                } else if (action == 2) {
                    float newWidth = rawX - baseStickerView.touchOffsetX;
                    float newHeight = rawY - baseStickerView.touchOffsetY;
                    // Logging alternates between move events
                    boolean logNext = false;
                    if (baseStickerView.logEnabled) {
                        String str = "rx:" + rawX + " dx:" + baseStickerView.touchOffsetX + " w:" + newWidth;
                        Intrinsics.checkNotNullParameter(baseStickerView.logTag, "tag");
                        Intrinsics.checkNotNullParameter(str, "msg");
                    } else {
                        logNext = true;
                    }
                    baseStickerView.logEnabled = logNext;
                    // The dragged handle's view id picks which edges move; right and bottom edges
                    // use the down offsets directly.
                    switch (view.getId()) {
                        case R.id.bottomEdgeControl:
                            baseStickerView.resizeHeight(newHeight);
                            break;
                        case R.id.bottomLeftButton:
                            // Left-side handles move the left edge: the new width is the current
                            // width minus how far the edge moved. With x at 100 moved to 80, a
                            // width of 200 grows to 220, and x is set only if the resize reports
                            // success.
                            float bottomLeftX = rawX - baseStickerView.positionDeltaX;
                            if (baseStickerView.setSizeWithRatio(baseStickerView.getWidth() - (bottomLeftX - baseStickerView.getX()), newHeight)) {
                                baseStickerView.setX(bottomLeftX);
                                break;
                            }
                            break;
                        case R.id.leftEdgeControl:
                            float leftX = rawX - baseStickerView.positionDeltaX;
                            if (baseStickerView.resizeWidth(baseStickerView.getWidth() - (leftX - baseStickerView.getX()))) {
                                baseStickerView.setX(leftX);
                                break;
                            }
                            break;
                        case R.id.rightEdgeControl:
                            baseStickerView.resizeWidth(newWidth);
                            break;
                        case R.id.topEdgeControl:
                            // The top handle works the same way vertically and sets y only if the
                            // height change succeeds.
                            float topY = rawY - baseStickerView.positionDeltaY;
                            if (baseStickerView.resizeHeight(baseStickerView.getHeight() - (topY - baseStickerView.getY()))) {
                                baseStickerView.setY(topY);
                                break;
                            }
                            break;
                        case R.id.topLeftButton:
                            float topLeftX = rawX - baseStickerView.positionDeltaX;
                            float topLeftY = rawY - baseStickerView.positionDeltaY;
                            if (baseStickerView.setSizeWithRatio(baseStickerView.getWidth() - (topLeftX - baseStickerView.getX()), baseStickerView.getHeight() - (topLeftY - baseStickerView.getY()))) {
                                baseStickerView.setX(topLeftX);
                                baseStickerView.setY(topLeftY);
                                break;
                            }
                            break;
                        // The top-right handle takes its width from the right-edge offset and its
                        // height from the moved top edge.
                        case R.id.topRightButton:
                            float topRightY = rawY - baseStickerView.positionDeltaY;
                            if (baseStickerView.setSizeWithRatio(newWidth, baseStickerView.getHeight() - (topRightY - baseStickerView.getY()))) {
                                baseStickerView.setY(topRightY);
                                break;
                            }
                            break;
                        // Any other handle passes both offset-derived sizes to setSizeWithRatio
                        // and moves no edge.
                        default:
                            baseStickerView.setSizeWithRatio(newWidth, newHeight);
                            break;
                    }
                    // Each move reports an ongoing drag with true and true.
                    Function3 dragListener = baseStickerView.dragListener;
                    if (dragListener != null) {
                        dragListener.invoke(baseStickerView, Boolean.TRUE, Boolean.TRUE);
                    }
                }
                return true;
        }
    }
}

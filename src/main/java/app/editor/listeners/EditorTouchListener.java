/*
 * Dispatches touches for four kinds of editor views, chosen by type. The board forwards touches to
 * its gesture detector, and the scaler's step buttons start stepped scrolling. The rotation handle
 * shows a live angle while delegating to the sticker's rotate listener, and any other type rotates
 * a sticker around its centre. Actions 0, 1 and 2 are MotionEvent's down, up and move. The rotate
 * case stores its start angle and touch vector on down, and move and up depend on them.
 */
package app.editor.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.ImageTextRowBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import history.UndoRedoHistory;
import kotlin.jvm.internal.Intrinsics;
import app.sticker.BaseStickerView;
import app.sticker.RotateUndoAction;
import app.util.ToastUtils;

import com.design.studio.view.BoardView;
import com.design.studio.view.ScalerView;
import com.design.studio.view.StickerHandleView;

import java.util.Stack;

public final class EditorTouchListener implements View.OnTouchListener {

    // Selects which view's touch handling this listener performs
    public final int type;

    public final FrameLayout layout;

    public EditorTouchListener(FrameLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                BoardView boardView = (BoardView) this.layout;
                int defaultIndex = BoardView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(boardView, "this$0");
                // While the frame is selected this returns false without touching the detector;
                // otherwise the detector's result decides whether the rest of the gesture is
                // delivered.
                return !boardView.frameSelected ? boardView.gestureDetector.onTouchEvent(motionEvent) : false;
            case 1:
                ScalerView scalerView = (ScalerView) this.layout;
                int defaultOffset = ScalerView.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(scalerView, "this$0");
                int action = motionEvent.getAction();
                // Only down starts a step. Up resets stepCount to 1, which stops further stepping,
                // and any other action is consumed without change.
                if (action != 0) {
                    if (action == 1) {
                        scalerView.stepCount = 1;
                    }
                    return true;
                }
                // stepCount 2 means the positive button and 3 the other one; the first jump is
                // five positions, so lastPosition 40 scrolls to 45 or 35.
                scalerView.stepCount = Intrinsics.areEqual(view, scalerView.binding.positiveButton) ? 2 : 3;
                scalerView.binding.recyclerView.smoothScrollToPosition(scalerView.lastPosition + (scalerView.stepCount == 2 ? 5 : -5));
                view.performClick();
                return true;
            case 2:
                StickerHandleView handleView = (StickerHandleView) this.layout;
                int defaultState = StickerHandleView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(handleView, "this$0");
                BaseStickerView sticker = handleView.sticker;
                View.OnTouchListener rotateTouchListener;
                boolean handled;
                // The handle's return value comes from the sticker's rotate listener, or is false
                // when there is no sticker or listener.
                if (sticker != null && (rotateTouchListener = sticker.getRotateTouchListener()) != null) {
                    handled = rotateTouchListener.onTouch(view, motionEvent);
                } else {
                    handled = false;
                }
                int handleAction = motionEvent.getAction();
                if (handleAction != 0) {
                    if (handleAction != 1) {
                        if (handleAction == 2) {
                            BaseStickerView rotatedSticker = handleView.sticker;
                            if (rotatedSticker != null) {
                                // During a move the label shows the sticker's rotation rounded to
                                // whole degrees, so 44.6 shows as 45.
                                handleView.binding.secondTextView.setText(kotlin.math.MathKt.roundToInt(rotatedSticker.getRotation()) + "\u00ba");
                            }
                        }
                    } else {
                        ImageTextRowBinding imageTextRowBinding = handleView.binding;
                        Intrinsics.checkNotNullExpressionValue(imageTextRowBinding.secondTextView, "binding.rotationTextView");
                        // On release the angle label is set to GONE (8) and setControlsVisibility
                        // gets null and true. On down the label becomes VISIBLE (0) and it gets
                        // the touched view and false.
                        imageTextRowBinding.secondTextView.setVisibility(8);
                        handleView.setControlsVisibility(null, true);
                    }
                } else {
                    ImageTextRowBinding imageTextRowBinding2 = handleView.binding;
                    Intrinsics.checkNotNullExpressionValue(imageTextRowBinding2.secondTextView, "binding.rotationTextView");
                    imageTextRowBinding2.secondTextView.setVisibility(0);
                    handleView.setControlsVisibility(view, false);
                }
                return handled;
            default:
                BaseStickerView stickerView = (BaseStickerView) this.layout;
                int minIndex = BaseStickerView.MIN_INDEX;
                Intrinsics.checkNotNullParameter(stickerView, "this$0");
                // A locked sticker refuses the touch, so no rotation and no undo entry are
                // produced.
                if (stickerView.getData().isLocked()) {
                    return false;
                }
                int[] location = new int[2];
                View editorLayout = stickerView.parentGroup;
                if (editorLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editorLayout");
                    throw null;
                }
                editorLayout.getLocationOnScreen(location);
                // Touch coordinates are made relative to the parent group's position on screen, to
                // match the sticker's own x and y.
                float touchX = motionEvent.getRawX() - location[0];
                float touchY = motionEvent.getRawY() - location[1];
                int rotateAction = motionEvent.getAction();
                if (rotateAction == 0) {
                    stickerView.startDegree = stickerView.getRotation();
                    stickerView.pivotX = (int) (stickerView.getX() + (stickerView.getWidth() / 2));
                    stickerView.pivotY = (int) (stickerView.getY() + (stickerView.getHeight() / 2));
                    // The start vector runs from the centre to the touch with y flipped so that
                    // upward is positive, as atan2 expects.
                    stickerView.touchOffsetX = touchX - stickerView.pivotX;
                    stickerView.touchOffsetY = stickerView.pivotY - touchY;
                } else if (rotateAction == 1) {
                    // Release records one undo action holding the angle from before the drag, then
                    // reports the end of the drag to dragListener with false and true.
                    float rotation = stickerView.getRotation();
                    float startDegree = stickerView.startDegree;
                    stickerView.setRotation(rotation);
                    Stack<Function0<Unit>> actions = UndoRedoHistory.actions;
                    UndoRedoHistory.addAction(true, new RotateUndoAction(stickerView, startDegree));
                    view.performClick();
                    Function3 releaseListener = stickerView.dragListener;
                    if (releaseListener != null) {
                        releaseListener.invoke(stickerView, Boolean.FALSE, Boolean.TRUE);
                    }
                } else if (rotateAction == 2) {
                    int pivotX = stickerView.pivotX;
                    int pivotY = stickerView.pivotY;
                    // Angle between the initial touch vector and the current one around the sticker's center
                    float degrees = (float) (Math.toDegrees(Math.atan2(stickerView.touchOffsetY, stickerView.touchOffsetX)) - Math.toDegrees(Math.atan2(pivotY - touchY, touchX - pivotX)));
                    // Example: a start vector of 10,0 (angle 0) and a current vector of 0,10
                    // (angle 90) give -90, which wraps to 270. Added to a start rotation of 0 and
                    // taken mod 360, this sets the sticker to 270.
                    if (degrees < 0.0f) {
                        degrees += 360;
                    }
                    stickerView.setRotation(kotlin.math.MathKt.roundToInt((degrees + stickerView.startDegree) % 360));
                    String msg = "rotation:" + stickerView.getRotation();
                    Intrinsics.checkNotNullParameter(stickerView.logTag, "tag");
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Function3 dragListener = stickerView.dragListener;
                    if (dragListener != null) {
                        dragListener.invoke(stickerView, Boolean.TRUE, Boolean.TRUE);
                    }
                }
                return true;
        }
    }
}

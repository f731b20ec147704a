/*
 * Rescales every sticker on the board after the board view changes size, then stores the new size
 * in the board model. Horizontal quantities follow the ratio of new to old width, and vertical
 * ones the ratio of new to old height. Shape and text stickers also get their stroke, corner
 * radii, shadows, spacing and padding scaled. Each sticker is passed to the view's update
 * afterwards, whether it was scaled or not.
 */
package app.editor.listeners;

import kotlin.collections.CollectionsKt;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.model.Shadow;
import com.design.studio.model.sticker.StickerData;
import com.design.studio.model.sticker.StickerTextData;
import com.design.studio.view.BoardView;
import com.design.studio.view.sticker.DrawableData;
import com.design.studio.view.sticker.StickerDrawableData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class BoardResizeTask implements Runnable {

    public final BoardView boardView;

    /**
     * Board width and height before the resize, used as the denominators of the scale factors.
     */
    public final float previousWidth;

    public final float previousHeight;

    public BoardResizeTask(BoardView boardView, float previousWidth, float previousHeight) {
        this.boardView = boardView;
        this.previousWidth = previousWidth;
        this.previousHeight = previousHeight;
    }

    @Override
    public final void run() {
        int defaultIndex = BoardView.DEFAULT_INDEX;
        BoardView boardView = this.boardView;
        Intrinsics.checkNotNullParameter(boardView, "this$0");
        // Each factor is the new size over the old size, so old 500 by 1000 and new 1000 by 1500
        // give 2.0 and 1.5. A zero old size gives a non-finite factor, which the guard below keeps
        // from being applied.
        float width = boardView.getWidth() / this.previousWidth;
        float height = boardView.getHeight() / this.previousHeight;
        float oldWidth = this.previousWidth;
        float oldHeight = this.previousHeight;
        for (StickerData stickerData : boardView.board.getStickers()) {
            // Scaling happens only when both the current and previous sizes are positive;
            // otherwise the sticker keeps its values but is still updated below.
            if (boardView.getWidth() > 0 && boardView.getHeight() > 0 && oldWidth > 0.0f && oldHeight > 0.0f) {
                // With factors 2.0 and 1.5, a sticker at 100,200 sized 50 by 40 moves to 200,300
                // and becomes 100 by 60.
                stickerData.setX(stickerData.getX() * width);
                stickerData.setY(stickerData.getY() * height);
                stickerData.setWidth(stickerData.getWidth() * width);
                stickerData.setHeight(stickerData.getHeight() * height);
                if (stickerData instanceof StickerDrawableData) {
                    StickerDrawableData stickerDrawableData = (StickerDrawableData) stickerData;
                    // Stroke width follows the horizontal factor and is truncated to an int, so 3
                    // at 1.5 becomes 4.
                    stickerDrawableData.getDrawableData().setStrokeWidth((int) (stickerDrawableData.getDrawableData().getStrokeWidth() * width));
                    DrawableData drawableData = stickerDrawableData.getDrawableData();
                    float[] radii = stickerDrawableData.getDrawableData().getRadii();
                    // Every corner radius is scaled by the horizontal factor, collected into a
                    // list and copied into a new float array of the same length.
                    ArrayList scaledRadii = new ArrayList(radii.length);
                    for (float radius : radii) {
                        scaledRadii.add(Float.valueOf(radius * width));
                    }
                    float[] radiiArray = new float[scaledRadii.size()];
                    Iterator it = scaledRadii.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        radiiArray[index] = ((Number) it.next()).floatValue();
                        index++;
                    }
                    drawableData.setRadii(radiiArray);
                }
                if (stickerData instanceof StickerTextData) {
                    // Shadow offsets are scaled per axis, dx by the width factor and dy by the
                    // height factor, for both the outer and the inner shadow.
                    if (stickerData.getOuterShadow() != null) {
                        Shadow outerShadow = stickerData.getOuterShadow();
                        if (outerShadow != null) {
                            outerShadow.setDx(stickerData.getOuterShadow().getDx() * width);
                        }
                        Shadow outerShadow2 = stickerData.getOuterShadow();
                        if (outerShadow2 != null) {
                            outerShadow2.setDy(stickerData.getOuterShadow().getDy() * height);
                        }
                    }
                    StickerTextData stickerTextData = (StickerTextData) stickerData;
                    if (stickerTextData.getInnerShadow() != null) {
                        Shadow innerShadow = stickerTextData.getInnerShadow();
                        if (innerShadow != null) {
                            innerShadow.setDx(stickerTextData.getInnerShadow().getDx() * width);
                        }
                        Shadow innerShadow2 = stickerTextData.getInnerShadow();
                        if (innerShadow2 != null) {
                            innerShadow2.setDy(stickerTextData.getInnerShadow().getDy() * height);
                        }
                    }
                    // Text stroke width and character spacing follow the width factor, while line
                    // spacing follows the height factor.
                    stickerTextData.getStroke().setWidth((int) (stickerTextData.getStroke().getWidth() * width));
                    stickerTextData.setCharacterSpacing(stickerTextData.getCharacterSpacing() * width);
                    stickerTextData.setLineSpacing(stickerTextData.getLineSpacing() * height);
                    Collection padding = stickerTextData.getPadding();
                    ArrayList paddingList;
                    // Existing padding is scaled by the width ratio, so 10.7 at 0.5 gives
                    // 5.35. Null or empty padding becomes four unscaled Integer copies of
                    // sticker_text_padding instead of Float values.
                    if ((padding == null || padding.isEmpty()) ? false : true) {
                        Iterable iterable = stickerTextData.getPadding();
                        Intrinsics.checkNotNull(iterable);
                        paddingList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            paddingList.add(Float.valueOf(((Number) it2.next()).floatValue() * width));
                        }
                    } else {
                        int dimensionPixelSize = boardView.getResources().getDimensionPixelSize(R.dimen.sticker_text_padding);
                        paddingList = CollectionsKt.arrayListOf(new Integer[]{dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize});
                    }
                    stickerTextData.setPadding(paddingList);
                }
            }
            boardView.updateSticker(stickerData, false, false, false);
        }
        // The board model records the current view size only after all stickers have been scaled.
        boardView.board.setWidth(boardView.getWidth());
        boardView.board.setHeight(boardView.getHeight());
    }
}

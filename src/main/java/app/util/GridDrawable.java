/*
 * Draws a checkerboard over its bounds: the whole area in the light paint, then dark squares on
 * alternating cells. The side of a square is the bounds' width divided by the box count, so
 * squares stay square and the number of rows follows from the height. Alpha and colour filter are
 * set on both paints together.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The transparency checkerboard behind boards and colour swatches: boxCount squares across the
 * width, alternating the light and the dark colour.
 */
public final class GridDrawable extends Drawable {

    private final Paint lightPaint = new Paint();
    private final Paint darkPaint = new Paint();
    private final int boxCount;

    public GridDrawable(int lightColor, int darkColor, int boxCount) {
        lightPaint.setColor(lightColor);
        darkPaint.setColor(darkColor);
        // Clamped to at least one column, so a zero or negative count never divides by zero.
        this.boxCount = Math.max(1, boxCount);
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();
        if (width <= 0 || height <= 0) {
            return;
        }
        float box = (float) width / boxCount;
        canvas.drawRect(getBounds(), lightPaint);
        // Rounded up so a partial last row is still drawn. For example, width 100, boxCount 10 and
        // height 95 give a box of 10 and 10 rows, the last one reaching 5 px past the bottom.
        int rows = (int) Math.ceil(height / box);
        for (int row = 0; row < rows; row++) {
            // Each row starts one column further along than the row above. Row 0 takes columns 0,
            // 2, 4 and row 1 takes columns 1, 3, 5, which makes the checker pattern.
            for (int column = row % 2; column < boxCount; column += 2) {
                float left = getBounds().left + column * box;
                float top = getBounds().top + row * box;
                canvas.drawRect(left, top, left + box, top + box, darkPaint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        lightPaint.setAlpha(alpha);
        darkPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        lightPaint.setColorFilter(colorFilter);
        darkPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}

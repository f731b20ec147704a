package com.design.studio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Snap guides over the board while a sticker is dragged: the board's vertical and horizontal
 * centre lines, drawn where the dragged sticker's centre lies on them.
 */
public class GuidelinesView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float midVertical = -1f;
    private float midHorizontal = -1f;

    public GuidelinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF4081);
        paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    /** The dragged sticker's vertical centre (y); the horizontal centre line shows when it meets the board's. */
    public void setMidVertical(float value) {
        midVertical = value;
        invalidate();
    }

    /** The dragged sticker's horizontal centre (x); the vertical centre line shows when it meets the board's. */
    public void setMidHorizontal(float value) {
        midHorizontal = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float tolerance = 4f * getResources().getDisplayMetrics().density;
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        if (Math.abs(midHorizontal - centreX) <= tolerance) {
            canvas.drawLine(centreX, 0f, centreX, getHeight(), paint);
        }
        if (Math.abs(midVertical - centreY) <= tolerance) {
            canvas.drawLine(0f, centreY, getWidth(), centreY, paint);
        }
    }
}

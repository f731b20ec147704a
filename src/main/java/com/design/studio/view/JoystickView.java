/*
 * Draws a round direction pad and moves its knob with touch. onDraw paints a translucent base
 * whose radius is half the view's smaller side, then a knob a third of that radius. onTouchEvent
 * stores the finger position, clamped to a circle around the centre, in knobX and knobY, then
 * calls invalidate() so onDraw repaints. The knob returns to the centre on release or cancel.
 */
package com.design.studio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The shadow page's direction pad: a round base with a knob that follows the finger inside the
 * base and returns to the centre on release.
 */
public class JoystickView extends View {

    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * NaN means no finger is down; onDraw then puts the knob at the centre, so no size has to be
     * known when the view is built.
     */
    private float knobX = Float.NaN;
    private float knobY = Float.NaN;

    public JoystickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        basePaint.setColor(0x33000000);
        knobPaint.setColor(0xFF607D8B);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        float radius = Math.min(centreX, centreY);
        canvas.drawCircle(centreX, centreY, radius, basePaint);
        float x = Float.isNaN(knobX) ? centreX : knobX;
        float y = Float.isNaN(knobY) ? centreY : knobY;
        canvas.drawCircle(x, y, radius / 3f, knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        // Two thirds of the base radius keeps the whole knob inside the base: offset plus knob
        // radius equals the base radius. For example, a 300 by 400 view has base radius 150, knob
        // radius 50 and limit 100.
        float limit = Math.min(centreX, centreY) * 2f / 3f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - centreX;
                float dy = event.getY() - centreY;
                float distance = (float) Math.hypot(dx, dy);
                // Pulls the offset back onto the limit circle and keeps its direction: with limit
                // 100 and the finger at (120, 160) from the centre, distance is 200 and the knob
                // goes to (60, 80). The distance check keeps the division away from zero.
                if (distance > limit && distance > 0f) {
                    dx = dx * limit / distance;
                    dy = dy * limit / distance;
                }
                knobX = centreX + dx;
                knobY = centreY + dy;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                knobX = Float.NaN;
                knobY = Float.NaN;
                // performClick runs any click listener set on the view, since this view takes over
                // touch handling.
                performClick();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

/*
 * Stand-in for the StartPointSeekBar library (com.vashisthg:startpointseekbar, on no registry
 * that this build reaches), with the library's API as the app calls it.
 */
package com.vashisthg.startpointseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the StartPointSeekBar library (com.vashisthg:startpointseekbar, on no registry
 * that this build reaches): a seek bar over a range around a start point (0), by default -100 to
 * +100 (res-auto attributes minValue and maxValue override it). Dragging the thumb sets the value
 * and tells the listener; the part between 0 and the value is drawn highlighted.
 */
public class StartPointSeekBar extends View {

    /** Told each value that the user sets by dragging. */
    public interface OnSeekBarChangeListener {
        void onOnSeekBarValueChange(StartPointSeekBar bar, double value);
    }

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private double minValue = -100;
    private double maxValue = 100;
    private double progress;
    private OnSeekBarChangeListener listener;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public StartPointSeekBar(Context context) {
        this(context, null);
    }

    public StartPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        if (attrs != null) {
            minValue = attrs.getAttributeFloatValue(RES_AUTO, "minValue", (float) minValue);
            maxValue = attrs.getAttributeFloatValue(RES_AUTO, "maxValue", (float) maxValue);
        }
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * density);
        rangePaint.setColor(0xFF3F51B5);
        rangePaint.setStrokeWidth(4 * density);
        thumbPaint.setColor(0xFF3F51B5);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the value, kept within the range, without telling the listener. */
    public void setProgress(double value) {
        progress = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (thumbRadius * 20), widthMeasureSpec);
        int height = resolveSize((int) (thumbRadius * 3) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(double value) {
        return (float) (left() + (value - minValue) / (maxValue - minValue) * (right() - left()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(left(), y, right(), y, linePaint);
        double start = Math.max(minValue, Math.min(maxValue, 0));
        canvas.drawLine(valueToX(start), y, valueToX(progress), y, rangePaint);
        canvas.drawCircle(valueToX(progress), y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float width = right() - left();
                double fraction = width <= 0 ? 0 : (event.getX() - left()) / width;
                fraction = Math.max(0, Math.min(1, fraction));
                setProgress(minValue + fraction * (maxValue - minValue));
                if (listener != null) {
                    listener.onOnSeekBarValueChange(this, progress);
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(
                            event.getActionMasked() != MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return false;
        }
    }
}

/*
 * Stand-in for the maker's own library com.android.kit (not published, never fetched): written
 * from its callers in this app, with only the members they use.
 */
package com.android.kit.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the maker's own library com.android.kit (not published): an HSV colour picker
 * view. A saturation/value square, a hue bar on the right and, when shown, an alpha bar below;
 * touching them picks the colour and tells the listener.
 */
public class ColorPickerView extends View {

    /** Told each colour the user picks. */
    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private static final int AREA_NONE = 0;
    private static final int AREA_SV = 1;
    private static final int AREA_HUE = 2;
    private static final int AREA_ALPHA = 3;

    private final float[] hsv = {0f, 1f, 1f};
    private int alpha = 255;
    private boolean alphaSliderVisible;
    private OnColorChangedListener listener;
    private int touchArea = AREA_NONE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barSize;
    private final float gap;
    private final RectF svRect = new RectF();
    private final RectF hueRect = new RectF();
    private final RectF alphaRect = new RectF();

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        barSize = 24 * density;
        gap = 8 * density;
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(2 * density);
        markerPaint.setColor(Color.WHITE);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    /** Shows the colour without telling the listener. */
    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        invalidate();
    }

    public void setAlphaSliderVisible(boolean visible) {
        if (!visible) {
            alpha = 255;
        }
        alphaSliderVisible = visible;
        requestLayout();
        invalidate();
    }

    public boolean isAlphaSliderVisible() {
        return alphaSliderVisible;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (280 * density), widthMeasureSpec);
        int height = resolveSize((int) (200 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private void computeAreas() {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float svBottom = alphaSliderVisible ? bottom - barSize - gap : bottom;
        svRect.set(left, top, right - barSize - gap, svBottom);
        hueRect.set(right - barSize, top, right, svBottom);
        alphaRect.set(left, bottom - barSize, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        computeAreas();
        int hueColor = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
        paint.setShader(new LinearGradient(svRect.left, 0, svRect.right, 0,
                Color.WHITE, hueColor, Shader.TileMode.CLAMP));
        canvas.drawRect(svRect, paint);
        paint.setShader(new LinearGradient(0, svRect.top, 0, svRect.bottom,
                Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(svRect, paint);

        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
        }
        hues[6] = hues[0];
        paint.setShader(new LinearGradient(0, hueRect.top, 0, hueRect.bottom, hues, null,
                Shader.TileMode.CLAMP));
        canvas.drawRect(hueRect, paint);

        int opaque = Color.HSVToColor(hsv);
        if (alphaSliderVisible) {
            paint.setShader(new LinearGradient(alphaRect.left, 0, alphaRect.right, 0,
                    opaque & 0x00FFFFFF, opaque, Shader.TileMode.CLAMP));
            canvas.drawRect(alphaRect, paint);
        }
        paint.setShader(null);

        float x = svRect.left + hsv[1] * svRect.width();
        float y = svRect.top + (1f - hsv[2]) * svRect.height();
        canvas.drawCircle(x, y, barSize / 3, markerPaint);
        float hueY = hueRect.top + hsv[0] / 360f * hueRect.height();
        canvas.drawRect(hueRect.left, hueY - 2, hueRect.right, hueY + 2, markerPaint);
        if (alphaSliderVisible) {
            float alphaX = alphaRect.left + alpha / 255f * alphaRect.width();
            canvas.drawRect(alphaX - 2, alphaRect.top, alphaX + 2, alphaRect.bottom, markerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        computeAreas();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (svRect.contains(x, y)) {
                    touchArea = AREA_SV;
                } else if (hueRect.contains(x, y)) {
                    touchArea = AREA_HUE;
                } else if (alphaSliderVisible && alphaRect.contains(x, y)) {
                    touchArea = AREA_ALPHA;
                } else {
                    touchArea = AREA_NONE;
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchArea == AREA_NONE) {
                    return false;
                }
                break;
            default:
                return touchArea != AREA_NONE;
        }
        switch (touchArea) {
            case AREA_SV:
                hsv[1] = clamp((x - svRect.left) / svRect.width());
                hsv[2] = 1f - clamp((y - svRect.top) / svRect.height());
                break;
            case AREA_HUE:
                hsv[0] = clamp((y - hueRect.top) / hueRect.height()) * 359.99f;
                break;
            case AREA_ALPHA:
                alpha = Math.round(clamp((x - alphaRect.left) / alphaRect.width()) * 255);
                break;
            default:
                return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            touchArea = AREA_NONE;
        }
        invalidate();
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
        return true;
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}

/*
 * Builds GradientDrawable backgrounds for views from color lists, plus two small view helpers.
 * applyColorBackground and applyDrawableData each turn their model into a color list, shape,
 * gradient type and orientation and pass it to applyBackground, the only place a drawable is built
 * and set on the view. applyColorBackground goes through applyBackgroundDefaults$default, which
 * fills stroke and corner radii with defaults. setCardColor parses a color string with a resource
 * fallback, and shake plays a loaded animation on an image view.
 */
package app.background;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.model.Colorx;
import com.design.studio.view.sticker.DrawableData;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class ViewBackgroundKt {
    /**
     * Mask 112 contains bit 64 but not bits 2, 4 or 8, so shape, gradient type and orientation
     * pass through as given, corner radii become eight zeros, and stroke width and color are 0, so
     * no border is drawn. A null orientation from the model falls back to TOP_BOTTOM.
     */
    public static final void applyColorBackground(View view, Colorx colorx, int i) {
        Intrinsics.checkNotNullParameter(colorx, "color");
        ArrayList<Integer> codes = colorx.getCodes();
        int gradientType = colorx.getGradientType();
        GradientDrawable.Orientation orientation = colorx.getOrientation();
        applyBackgroundDefaults$default(view, codes, i, gradientType, orientation == null ? GradientDrawable.Orientation.TOP_BOTTOM : orientation, 112);
    }

    /**
     * i is the GradientDrawable shape, i2 the gradient type (0 linear, 1 radial, 2 sweep), i3 and
     * i4 the stroke width in pixels and stroke color, and fArr the per-corner radii.
     */
    public static final void applyBackground(View view, ArrayList arrayList, int i, int i2, GradientDrawable.Orientation orientation, int i3, int i4, float[] fArr) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(arrayList, "colors");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Intrinsics.checkNotNullParameter(fArr, "radii");
        GradientDrawable gradientDrawable = new GradientDrawable();
        // An empty list yields one transparent color and returns before gradient type, radii,
        // stroke and shape are set, so the view gets a plain transparent rectangle.
        if (arrayList.isEmpty()) {
            gradientDrawable.setColors(new int[]{0});
            view.setBackground(gradientDrawable);
            return;
        }
        if (arrayList.size() > 1) {
            gradientDrawable.setColors(CollectionsKt.toIntArray(arrayList));
        } else {
            // A lone color is doubled, e.g. [0xFF2196F3] becomes {0xFF2196F3, 0xFF2196F3}, so a
            // gradient of any type renders as that solid color.
            gradientDrawable.setColors(new int[]{((Number) arrayList.get(0)).intValue(), ((Number) arrayList.get(0)).intValue()});
        }
        gradientDrawable.setGradientType(i2);
        if (i2 == 0) {
            gradientDrawable.setOrientation(orientation);
            gradientDrawable.setGradientCenter(view.getMeasuredWidth() / 2.0f, view.getMeasuredHeight() / 2.0f);
        } else if (i2 == 1 || i2 == 2) {
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
            gradientDrawable.setGradientRadius(Math.max(view.getMeasuredWidth(), view.getMeasuredHeight()) / 2);
            gradientDrawable.setGradientCenter(0.5f, 0.5f);
        }
        // Radii are used only when exactly eight values arrive (x and y for each of four corners);
        // any other length leaves all corners square.
        if (fArr.length == 8) {
            gradientDrawable.setCornerRadii(fArr);
        } else {
            gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
        }
        gradientDrawable.setStroke(i3, i4);
        gradientDrawable.setShape(i);
        view.setBackground(gradientDrawable);
    }

    // Bits set in i5 replace the matching arguments with their default values.
    public static void applyBackgroundDefaults$default(View view, ArrayList arrayList, int i, int i2, GradientDrawable.Orientation orientation, int i5) {
        applyBackground(view, arrayList, (i5 & 2) != 0 ? 0 : i, (i5 & 4) != 0 ? 0 : i2, (i5 & 8) != 0 ? GradientDrawable.Orientation.TOP_BOTTOM : orientation, 0, 0, (i5 & 64) != 0 ? new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f} : null);
    }

    public static final void applyDrawableData(View view, DrawableData drawableData) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(drawableData, "data");
        Iterable codes = drawableData.getColor().getCodes();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(codes, 10));
        Iterator it2 = codes.iterator();
        while (it2.hasNext()) {
            int intValue = ((Number) it2.next()).intValue();
            // Each nonzero color keeps its RGB but takes the data's alpha, e.g. alpha 128 on
            // 0xFFFF0000 gives 0x80FF0000; a 0 entry stays fully transparent instead of becoming
            // translucent black.
            if (intValue != 0) {
                intValue = Color.argb(drawableData.getAlpha(), Color.red(intValue), Color.green(intValue), Color.blue(intValue));
            }
            arrayList.add(Integer.valueOf(intValue));
        }
        int shape = drawableData.getShape();
        int gradientType = drawableData.getColor().getGradientType();
        GradientDrawable.Orientation orientation = drawableData.getColor().getOrientation();
        if (orientation == null) {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        int strokeWidth = drawableData.getStrokeWidth();
        int strokeColor = drawableData.getStrokeColor();
        // The stroke color gets the same alpha, without the zero check used for the fill colors.
        applyBackground(view, arrayList, shape, gradientType, orientation, strokeWidth, Color.argb(drawableData.getAlpha(), Color.red(strokeColor), Color.green(strokeColor), Color.blue(strokeColor)), drawableData.getRadii());
    }

    /**
     * Falls back to R.color.card both when str is null and when Color.parseColor rejects the
     * string, since parseColor throws IllegalArgumentException for unknown formats; either way the
     * card gets a color.
     */
    public static final void setCardColor(CardView cardView, String str) {
        kotlin.Unit unit;
        try {
            if (str != null) {
                cardView.setCardBackgroundColor(Color.parseColor(str));
                unit = kotlin.Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.card));
            }
        } catch (Exception e) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.card));
        }
    }

    /**
     * The listener is attached before startAnimation so it is in place for the animation's
     * callbacks.
     */
    public static final void shake(AppCompatImageView appCompatImageView) {
        Animation loadAnimation = AnimationUtils.loadAnimation(appCompatImageView.getContext(), R.anim.shake);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(context, res)");
        loadAnimation.setAnimationListener(new AnimationEndListener(null));
        appCompatImageView.startAnimation(loadAnimation);
    }
}

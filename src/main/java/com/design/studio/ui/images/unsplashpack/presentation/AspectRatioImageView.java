/*
 * Image view that can make its height follow its width. After the normal measurement, any ratio
 * other than -1.0 replaces the measured height with width times ratio.
 */
package com.design.studio.ui.images.unsplashpack.presentation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class AspectRatioImageView extends AppCompatImageView {
    // Height as a multiple of width; -1.0 keeps the normal measurement.
    public double aspectRatio = -1.0;

    public final double getAspectRatio() {
        return this.aspectRatio;
    }

    /**
     * Only stores the value; the new ratio takes effect on the next measure pass.
     */
    public final void setAspectRatio(double d) {
        this.aspectRatio = d;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The exact comparison works because -1.0 is only ever assigned, never computed.
        if (this.aspectRatio == -1.0d) {
            return;
        }
        int width = getMeasuredWidth();
        // The cast truncates: width 301 with ratio 0.5 gives 150.
        int height = (int) (width * this.aspectRatio);
        // Skips setMeasuredDimension when the measured height already matches.
        if (height == getMeasuredHeight()) {
            return;
        }
        setMeasuredDimension(width, height);
    }

    public AspectRatioImageView(Context context, AttributeSet attributeSet) {
        // Chains with defStyleAttr 0, which means no default style attribute.
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public AspectRatioImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}

/*
 * Holds the sticker frame's views as final fields. The constructor takes them in positional order
 * and stores each under its control name, and getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The sticker frame (BaseStickerView): its root RelativeLayout, the content FrameLayout and the
 * edge, corner and rotate controls, named by their ids.
 */
public final class ImageGridBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * The nine handle views; each comes from a constructor argument marked non-null.
     */
    public final AppCompatImageView bottomEdgeControl;
    public final AppCompatImageView bottomLeftButton;
    public final AppCompatImageView leftEdgeControl;
    public final AppCompatImageView rightEdgeControl;
    public final AppCompatImageView rotateButton;
    public final AppCompatImageView scaleButton;
    public final AppCompatImageView topEdgeControl;
    public final AppCompatImageView topLeftButton;
    public final AppCompatImageView topRightButton;

    /**
     * Parameter names are positional, not roles. eightImageView becomes bottomEdgeControl,
     * fifthImageView bottomLeftButton, fourthImageView leftEdgeControl and imageView
     * rightEdgeControl. ninthImageView becomes rotateButton, secondImageView scaleButton,
     * seventhImageView topEdgeControl, sixthImageView topLeftButton and thirdImageView
     * topRightButton. Callers must pass views in this parameter order.
     */
    public ImageGridBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull AppCompatImageView eightImageView,
            @NonNull AppCompatImageView fifthImageView,
            @NonNull FrameLayout frameLayout,
            @NonNull AppCompatImageView fourthImageView,
            @NonNull AppCompatImageView imageView,
            @NonNull AppCompatImageView ninthImageView,
            @NonNull AppCompatImageView secondImageView,
            @NonNull AppCompatImageView seventhImageView,
            @NonNull AppCompatImageView sixthImageView,
            @NonNull AppCompatImageView thirdImageView) {
        this.relativeLayout = relativeLayout;
        this.frameLayout = frameLayout;
        this.bottomEdgeControl = eightImageView;
        this.bottomLeftButton = fifthImageView;
        this.leftEdgeControl = fourthImageView;
        this.rightEdgeControl = imageView;
        this.rotateButton = ninthImageView;
        this.scaleButton = secondImageView;
        this.topEdgeControl = seventhImageView;
        this.topLeftButton = sixthImageView;
        this.topRightButton = thirdImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return relativeLayout;
    }
}

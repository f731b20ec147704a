package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Keeps only the grid's root RelativeLayout and its FrameLayout as fields.
 */
public final class ImageGridBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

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
    }

    @Override
    @NonNull
    public final View getRoot() {
        // getRoot returns the RelativeLayout, not the FrameLayout.
        return relativeLayout;
    }
}

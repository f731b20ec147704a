/*
 * Holds the views of the banner ad layout as final fields, filled once by the constructor, so
 * BannerAdView and its callbacks, such as IconLoadCallback, reach them without lookups.
 */
package r4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.view_banner_ad, which BannerAdView inflates into itself: the house-ad
 * placeholder (icon, title, description, action button) and the container the real banner goes in.
 */
public final class BannerAdBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatButton actionButton;
    public final FrameLayout adViewLayout;
    public final LinearLayout bannerContainer;
    public final TextView descriptionTextView;
    public final View dividerBottom;
    public final View dividerTop;
    /**
     * IconLoadCallback makes this visible and loads the cached icon file into it.
     */
    public final ImageView iconImageView;
    public final ConstraintLayout placeHolder;
    public final TextView titleTextView;

    /**
     * The arguments follow the field order, alphabetical after rootView; none is checked for null,
     * so every view must be passed.
     */
    public BannerAdBinding(View rootView, AppCompatButton actionButton, FrameLayout adViewLayout,
            LinearLayout bannerContainer, TextView descriptionTextView, View dividerBottom, View dividerTop,
            ImageView iconImageView, ConstraintLayout placeHolder, TextView titleTextView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.adViewLayout = adViewLayout;
        this.bannerContainer = bannerContainer;
        this.descriptionTextView = descriptionTextView;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.iconImageView = iconImageView;
        this.placeHolder = placeHolder;
        this.titleTextView = titleTextView;
    }

    @Override
    public View getRoot() {
        // Code that only knows ViewBinding uses this root to attach or measure the whole banner.
        return rootView;
    }
}

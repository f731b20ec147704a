/*
 * Fills the house-ad icon from its cache file once a Play services task succeeds; the task's
 * result is not read, only its success.
 */
package k4;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.design.studio.common.ad.BannerAdView;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

/**
 * Runs once the house-ad icon is downloaded into its cache file: shows it in the placeholder.
 */
public final class IconLoadCallback implements OnSuccessListener<Object> {
    public final BannerAdView view;
    public final File iconFile;
    public final int kind;

    public IconLoadCallback(BannerAdView view, File iconFile, int kind) {
        this.view = view;
        this.iconFile = iconFile;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object snapshot) {
        ImageView icon = view.getBinding().iconImageView;
        // The icon is shown before Glide loads the file asynchronously, so its place in the
        // placeholder is taken at once.
        icon.setVisibility(View.VISIBLE);
        Glide.with(icon).load(iconFile).into(icon);
    }
}

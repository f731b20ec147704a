/*
 * Opens the house-ad placeholder's url with a view intent, using the banner view only for its
 * context.
 */
package k4;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.design.studio.common.ad.BannerAdView;
import com.design.studio.model.AdPlaceholder;

/**
 * The house-ad placeholder's action button: opens the placeholder's url.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final BannerAdView view;
    public final AdPlaceholder placeholder;
    public final int kind;

    public ButtonClickListener(BannerAdView view, AdPlaceholder placeholder, int kind) {
        this.view = view;
        this.placeholder = placeholder;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(placeholder.getUrl()));
        // The banner's context need not be an activity, and starting an activity from a
        // non-activity context needs NEW_TASK; with no app for the url, startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}

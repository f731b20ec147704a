/*
 * Shows an ad area that is hidden while premium is purchased and otherwise fills a placeholder
 * from the remote config value ad_placeholder, then requests a Facebook banner that replaces the
 * placeholder once it loads. The constructor binds the inflated layout, reads the placement id and
 * builds a request limiter keyed by that id. refreshAd does all the work: it runs on each
 * ON_RESUME of an observed lifecycle and on each premium change, and onDestroy releases the banner
 * stored last and detaches from the lifecycle. The placeholder's visibility is the shared state:
 * while it stays visible, every refresh requests a banner whatever the limiter says.
 */
package com.design.studio.common.ad;

import com.bumptech.glide.Glide;

import androidx.viewbinding.ViewBindings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.design.studio.R;
import com.design.studio.app.DesignStudioApp;
import com.design.studio.model.AdPlaceholder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import k4.ButtonClickListener;
import k4.IconLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import r4.BannerAdBinding;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import app.network2.RateLimiter;

import app.board.data.GsonHolder;

import com.google.firebase.storage.FirebaseStorage;

import app.util.ToastUtils;

/**
 * Banner view that shows a remote-configured placeholder and replaces it with a
 * Facebook banner once the ad has loaded.
 */
public final class BannerAdView extends FrameLayout implements LifecycleObserver {
    public static final int STABLE = 0;

    public final BannerAdBinding binding;
    /**
     * onDestroy unregisters from this lifecycle only when the field is non-null.
     */
    public Lifecycle lifecycle;
    /**
     * Banner created most recently; each refresh that gets past the limiter destroys it and
     * replaces it.
     */
    public AdView adView;
    /**
     * Starts true, so the view stays GONE and requests nothing until the setter passes false.
     */
    public boolean premiumPurchased = true;
    /**
     * Read from the fb_placement_banner string resource and used twice: as the banner's placement
     * and as the limiter key.
     */
    public String placementId;

    /**
     * Limits banner requests per placement id; it is built with 3, MINUTES and the private
     * preferences file named BannerAdView.
     */
    public final RateLimiter<String> cache;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap<>();
        // Inflates view_banner_ad with this view as its parent, so the lookups below search the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_banner_ad, this);
        // Bind the inflated layout; fails with the name of the first missing view.
        int missingId = R.id.actionButton;
        // Each nested step sets missingId before its lookup, so a null result falls through to the
        // throw with that id.
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(this, R.id.actionButton);
        if (actionButton != null) {
            missingId = R.id.adViewLayout;
            FrameLayout adViewLayout = (FrameLayout) ViewBindings.findChildViewById(this, R.id.adViewLayout);
            if (adViewLayout != null) {
                missingId = R.id.bannerContainer;
                LinearLayout bannerContainer = (LinearLayout) ViewBindings.findChildViewById(this, R.id.bannerContainer);
                if (bannerContainer != null) {
                    missingId = R.id.descriptionTextView;
                    TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(this, R.id.descriptionTextView);
                    if (descriptionTextView != null) {
                        missingId = R.id.dividerBottom;
                        View dividerBottom = ViewBindings.findChildViewById(this, R.id.dividerBottom);
                        if (dividerBottom != null) {
                            missingId = R.id.dividerTop;
                            View dividerTop = ViewBindings.findChildViewById(this, R.id.dividerTop);
                            if (dividerTop != null) {
                                missingId = R.id.iconImageView;
                                ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(this, R.id.iconImageView);
                                if (iconImageView != null) {
                                    missingId = R.id.placeHolder;
                                    ConstraintLayout placeHolder = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.placeHolder);
                                    if (placeHolder != null) {
                                        missingId = R.id.titleTextView;
                                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(this, R.id.titleTextView);
                                        if (titleTextView != null) {
                                            // Reached only when all nine lookups succeed; the
                                            // return below skips the throw.
                                            this.binding = new BannerAdBinding(this, actionButton, adViewLayout,
                                                    bannerContainer, descriptionTextView, dividerBottom, dividerTop,
                                                    iconImageView, placeHolder, titleTextView);
                                            String fb_placement_banner = getResources().getString(R.string.fb_placement_banner);
                                            Intrinsics.checkNotNullExpressionValue(fb_placement_banner, "resources.getString(R.string.fb_placement_banner)");
                                            this.placementId = fb_placement_banner;
                                            SharedPreferences sharedPreferences = DesignStudioApp.ApplicationProvider.getInstance().getSharedPreferences("BannerAdView", Context.MODE_PRIVATE);
                                            this.cache = new RateLimiter<>(3, TimeUnit.MINUTES, sharedPreferences);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here, and getResourceName turns the id into its full resource
        // name for the message.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private LinearLayout getBannerContainer() {
        LinearLayout linearLayout = binding.bannerContainer;
        return linearLayout;
    }

    public final BannerAdBinding getBinding() {
        return binding;
    }


    /**
     * Hides the view when premium is purchased; otherwise shows the placeholder
     * and loads a banner ad.
     */
    public final void refreshAd() {
        int i;
        // Visibility follows the flag alone: premium gives GONE and no premium gives VISIBLE.
        if (premiumPurchased) {
            i = GONE;
        } else {
            i = VISIBLE;
        }
        setVisibility(i);
        // Premium users never reach the config read or the ad request.
        if (premiumPurchased) {
            return;
        }

        com.google.gson.Gson gson = GsonHolder.gson;
        String json = ((FirebaseRemoteConfigValue) FirebaseRemoteConfig.getInstance().getValue(
                "ad_placeholder")).asString();
        Intrinsics.checkNotNullExpressionValue(json, "Firebase.remoteConfig[AD_PLACEHOLDER].asString()");
         // The config value is JSON for AdPlaceholder; if Gson yields null, as it does for an
         // empty value, the check on the next line throws.
         Object json2 = gson.fromJson(json, AdPlaceholder.class);
         Intrinsics.checkNotNullExpressionValue(json2, "gson.fromJson(json, AdPlaceholder::class.java)");
        final AdPlaceholder placeHolder = (AdPlaceholder) json2;



        // Example: after a banner has loaded, the placeholder is GONE, so this is false and a
        // resumed screen requests a new banner only if the limiter grants placementId; if the last
        // load failed, it is true and a request goes out anyway.
        boolean placeholderShown = binding.placeHolder.getVisibility() == VISIBLE;
        View view2 = binding.placeHolder;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.placeHolder");
        // The placeholder is shown on every refresh and stays visible until onAdLoaded hides it
        // again.
        view2.setVisibility(VISIBLE);
        TextView textView = binding.titleTextView;
        textView.setText(placeHolder.getTitle());
        binding.descriptionTextView.setText(placeHolder.getDescription());
        binding.actionButton.setText(placeHolder.getButton());

        ImageView imageView = binding.iconImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.iconImageView");
        // The icon stays hidden until a cached or downloaded file is ready, so the previous icon
        // is not shown in the meantime.
        imageView.setVisibility(GONE);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        String icon = placeHolder.getIcon();
        // Icons are cached as cacheDir/ad/<icon name>; mkdirs creates the folder on first use and
        // does nothing if it already exists.
        File adFolder = new File(context.getCacheDir(), "ad");
        adFolder.mkdirs();
        final File cachedIconFile;
        if (adFolder != null) {
            cachedIconFile = new File(adFolder, icon);
        } else {
            cachedIconFile = null;
        }
        Intrinsics.checkNotNull(cachedIconFile);
        // A zero-length file counts as missing, so an empty cached file is downloaded again.
        if (cachedIconFile.exists() && cachedIconFile.length() > 0L) {
            ImageView imageIcon = binding.iconImageView;
            Intrinsics.checkNotNullExpressionValue(imageIcon, "binding.iconImageView");
            imageIcon.setVisibility(VISIBLE);
            Glide.with(imageIcon).load(cachedIconFile).into(imageIcon);
        } else {
            // Download the icon into the cache file; the callback shows it once stored.
            FirebaseStorage.getInstance().getReference().child("ad-icon/" + placeHolder.getIcon()).getFile(cachedIconFile)
                    .addOnSuccessListener(new IconLoadCallback(this, cachedIconFile, 0));
        }
        // parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for a value
        // it cannot parse, such as an empty button colour.
        binding.actionButton.setBackgroundColor(android.graphics.Color.parseColor(placeHolder.getButtonColor()));
        // Each refresh replaces the click listener with one that holds the placeholder just read.
        binding.actionButton.setOnClickListener(new ButtonClickListener(this, placeHolder, 0));
        // The placeholder state is read before it is made visible above, so the limiter is
        // bypassed only while no banner has loaded.
        if (this.cache.tryAcquire(this.placementId) || placeholderShown) {

            // Each call builds a new AdView and stores it in the field. The previous one is
            // destroyed first, so onDestroy only needs the one stored last.
            if (this.adView != null) {
                this.adView.destroy();
            }
            this.adView = new AdView(getContext(), this.placementId, AdSize.BANNER_HEIGHT_50);
            // Captured so the listener adds the banner it requested, even if a later refresh has
            // already put a newer AdView in the field.
            final AdView requestedAdView = this.adView;
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    // Only logs the error; the placeholder stays visible, so the next refresh
                    // requests a banner again without waiting for the limiter.
                    ToastUtils.logError(this, "ad Error: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    ToastUtils.log(this, "ad Loaded");
                    View view = BannerAdView.this.getBinding().placeHolder;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.placeHolder");
                    // Hiding the placeholder is what makes later refreshes respect the limiter.
                    view.setVisibility(GONE);
                    // Clears any earlier banner first, so the container holds a single AdView.
                    BannerAdView.this.getBannerContainer().removeAllViews();
                    BannerAdView.this.getBannerContainer().addView(requestedAdView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    ToastUtils.log(this, "ad Clicked");

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    ToastUtils.log(this, "ad impression");
                }
            }
            ;
            AdView.AdViewLoadConfig loadAdConfig = this.adView.buildLoadAdConfig().
                    withAdListener(adListener).
                    build();
            if (adView != null) {
                adView.loadAd(loadAdConfig);
            }
        }
    }



    /**
     * Each resume runs refreshAd again, which re-reads the config and may request a new banner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        refreshAd();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        Lifecycle lifecycle = this.lifecycle;
        if (lifecycle != null) {
            // Unregisters so this view receives no more events from that lifecycle.
            lifecycle.removeObserver(this);
        }
    }

    public final void setPremiumPurchased$app_designstudioRelease(boolean z) {
        // The setter refreshes at once: true hides the view, and false shows the placeholder and
        // may request a banner.
        this.premiumPurchased = z;
        refreshAd();
    }
}

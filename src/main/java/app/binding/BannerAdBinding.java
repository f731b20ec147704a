/*
 * Base binding for a banner-ad layout that exposes its BannerAdView and observes no fields; the 0
 * passed up is the number of observed locals.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.design.studio.common.ad.BannerAdView;

public abstract class BannerAdBinding extends ViewDataBinding {
   public static final int bindingId;
   public final BannerAdView bannerAd;

   static {
      bindingId = 0;
   }

   public BannerAdBinding(Object bindingComponent, View view, BannerAdView bannerAd) {
      super(bindingComponent, view, 0);
      this.bannerAd = bannerAd;
   }
}

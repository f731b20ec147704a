package ads.manager;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the mobile ads SDK once, from DesignStudioApp.onCreate.
 */
public final class MobileAdsInitializer {

    private MobileAdsInitializer() {
    }

    public static void initialize(Context context) {
        MobileAds.initialize(context);
    }
}

package ads.manager;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.functions.Function1;

/**
 * Loads a rewarded video ad for adUnitId and shows it over activity. loadingCallback gets true
 * when the load starts and false when it ends; resultCallback gets the reward once the user has
 * earned it, or null when no ad could be loaded.
 */
public final class InterstitialAdState {

    private InterstitialAdState() {
    }

    public static void load(Activity activity, String adUnitId, Function1 loadingCallback, Function1 resultCallback) {
        loadingCallback.invoke(true);
        RewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                loadingCallback.invoke(false);
                ad.show(activity, resultCallback::invoke);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadingCallback.invoke(false);
                resultCallback.invoke(null);
            }
        });
    }
}

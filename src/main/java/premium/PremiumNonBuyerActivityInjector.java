/*
 * Runs when the non-buyer paywall's context becomes available and injects it at most once. The
 * activity's injected flag guards the work; the generated component is cast to NonBuyerEntryPoint
 * and injectPremiumNonBuyerActivity is called on it.
 */
package premium;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.design.studio.ui.premium.PremiumNonBuyerActivity;

public final class PremiumNonBuyerActivityInjector implements OnContextAvailableListener {
    public final HiltPremiumNonBuyerActivity activity;
    public PremiumNonBuyerActivityInjector(HiltPremiumNonBuyerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltPremiumNonBuyerActivity hiltPremiumNonBuyerActivity = this.activity;
        if (hiltPremiumNonBuyerActivity.injected) {
            return;
        }
        hiltPremiumNonBuyerActivity.injected = true;
        // The object returned by generatedComponent() must implement NonBuyerEntryPoint or this cast throws.
        NonBuyerEntryPoint nonBuyerEntryPoint = (NonBuyerEntryPoint) hiltPremiumNonBuyerActivity.generatedComponent();
        // This cast throws ClassCastException if the activity is not a PremiumNonBuyerActivity,
        // and by then injected is already true.
        PremiumNonBuyerActivity premiumNonBuyerActivity = (PremiumNonBuyerActivity) hiltPremiumNonBuyerActivity;
        nonBuyerEntryPoint.injectPremiumNonBuyerActivity();
    }
}

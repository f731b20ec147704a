/*
 * Context-available callback that injects a HiltPremiumActivity at most once, by taking its
 * generated component as a PremiumEntryPoint and calling injectPremiumActivity on it.
 */
package premium;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.design.studio.ui.premium.PremiumActivity;

public final class PremiumActivityInjector implements OnContextAvailableListener {
    public final HiltPremiumActivity activity;
    public PremiumActivityInjector(HiltPremiumActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onContextAvailable(Context context) {
        HiltPremiumActivity hiltPremiumActivity = this.activity;
        if (hiltPremiumActivity.injected) {
            return;
        }
        // The flag is set before the casts and the call, so a repeated callback returns early even
        // if this run throws.
        hiltPremiumActivity.injected = true;
        // The object returned by generatedComponent() must implement PremiumEntryPoint or this cast throws.
        PremiumEntryPoint premiumEntryPoint = (PremiumEntryPoint) hiltPremiumActivity.generatedComponent();
        PremiumActivity premiumActivity = (PremiumActivity) hiltPremiumActivity;
        premiumEntryPoint.injectPremiumActivity();
    }
}

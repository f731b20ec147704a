package premium;

import c.b_2;

import com.design.studio.ui.premium.PremiumActivity;

public final class PremiumActivityInjector implements b_2 {
    public final HiltPremiumActivity activity;
    public PremiumActivityInjector(HiltPremiumActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a() {
        HiltPremiumActivity hiltPremiumActivity = this.activity;
        if (hiltPremiumActivity.injected) {
            return;
        }
        hiltPremiumActivity.injected = true;
        // The object returned by f() must implement PremiumEntryPoint or this cast throws.
        PremiumEntryPoint premiumEntryPoint = (PremiumEntryPoint) hiltPremiumActivity.f();
        PremiumActivity premiumActivity = (PremiumActivity) hiltPremiumActivity;
        premiumEntryPoint.injectPremiumActivity();
    }
}

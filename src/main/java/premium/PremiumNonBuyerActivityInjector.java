package premium;

import c.b_2;

import com.design.studio.ui.premium.PremiumNonBuyerActivity;

public final class PremiumNonBuyerActivityInjector implements b_2 {
    public final HiltPremiumNonBuyerActivity activity;
    public PremiumNonBuyerActivityInjector(HiltPremiumNonBuyerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        HiltPremiumNonBuyerActivity hiltPremiumNonBuyerActivity = this.activity;
        if (hiltPremiumNonBuyerActivity.injected) {
            return;
        }
        hiltPremiumNonBuyerActivity.injected = true;
        // The object returned by f() must implement NonBuyerEntryPoint or this cast throws.
        NonBuyerEntryPoint nonBuyerEntryPoint = (NonBuyerEntryPoint) hiltPremiumNonBuyerActivity.f();
        PremiumNonBuyerActivity premiumNonBuyerActivity = (PremiumNonBuyerActivity) hiltPremiumNonBuyerActivity;
        nonBuyerEntryPoint.injectPremiumNonBuyerActivity();
    }
}

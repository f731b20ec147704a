/*
 * Second click handler for PremiumNonBuyerActivity, also keyed by kind. Kind 0 chooses the weekly
 * plan and kind 1 the six-month plan. Any other kind launches the billing flow through the app
 * view model with the stored productId. Together with PremiumNonBuyerClickListener it gives the
 * non-buyer screen four plan choices, all writing the same productId field that this class's
 * default branch reads.
 */
package premium;

import android.view.View;

import com.design.studio.R;

import com.design.studio.ui.premium.PremiumNonBuyerActivity;

import app.binding.SubscriptionBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumNonBuyerPlanClickListener implements View.OnClickListener {
    public final int kind;
    public final PremiumNonBuyerActivity activity;

    public PremiumNonBuyerPlanClickListener(PremiumNonBuyerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int DEFAULT_INT = PremiumNonBuyerActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                activity.selectPlan(view);
                // The button label is set back to the subscribe string on every plan tap.
                activity.getBinding().subscriptionPlans.actionButton.setText(activity.getString(R.string.action_subscribe));
                activity.productId = "weekly.design.studio.photo.shop.logo.maker";
                break;
            }
            case 1: {
                int DEFAULT_INT = PremiumNonBuyerActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                activity.selectPlan(view);
                activity.getBinding().subscriptionPlans.actionButton.setText(activity.getString(R.string.action_subscribe));
                activity.productId = "6month.design.studio.photo.shop.brand.maker";
                break;
            }
            default: {
                int DEFAULT_INT = PremiumNonBuyerActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Billing uses productId as it stands at tap time; if no plan was tapped, it still
                // holds the activity's initial value.
                activity.getAppViewModel().launchBillingFlow(activity, activity.productId);
                break;
            }
        }
    }
}

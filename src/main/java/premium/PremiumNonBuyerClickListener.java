/*
 * Click handler for PremiumNonBuyerActivity whose kind selects the action. Kind 0 finishes the
 * paywall with result code 0, kind 1 chooses the monthly plan, and every other kind chooses the
 * annual plan. Choosing a plan takes the same three steps in both branches: the tapped view goes
 * to selectPlan, the action button is relabelled with the subscribe string, and productId is
 * overwritten. No branch here starts billing; the default branch of
 * PremiumNonBuyerPlanClickListener does that with the stored id.
 */
package premium;

import android.view.View;

import com.design.studio.R;

import com.design.studio.ui.premium.PremiumNonBuyerActivity;

import app.binding.SubscriptionBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumNonBuyerClickListener implements View.OnClickListener {
    public final int kind;
    public final PremiumNonBuyerActivity activity;

    public PremiumNonBuyerClickListener(PremiumNonBuyerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PremiumNonBuyerActivity premiumNonBuyerActivity = this.activity;
        switch (kind) {
            case 0: {
                int DEFAULT_INT = PremiumNonBuyerActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(premiumNonBuyerActivity, "this$0");
                premiumNonBuyerActivity.finishWithResult(0);
                break;
            }
            case 1: {
                int DEFAULT_INT = PremiumNonBuyerActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(premiumNonBuyerActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                premiumNonBuyerActivity.selectPlan(view);
                premiumNonBuyerActivity.getBinding().subscriptionPlans.actionButton.setText(premiumNonBuyerActivity.getString(R.string.action_subscribe));
                // Only the last plan tapped counts, because each branch replaces productId
                // outright.
                premiumNonBuyerActivity.productId = "monthly.design.studio.photo.shop.brand.maker";
                break;
            }
            // Every kind other than 0 and 1, negative values included, lands here and chooses
            // annual.
            default: {
                int DEFAULT_INT = PremiumNonBuyerActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(premiumNonBuyerActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                premiumNonBuyerActivity.selectPlan(view);
                premiumNonBuyerActivity.getBinding().subscriptionPlans.actionButton.setText(premiumNonBuyerActivity.getString(R.string.action_subscribe));
                premiumNonBuyerActivity.productId = "annual.design.studio.photo.shop.brand.maker";
                break;
            }
        }
    }
}

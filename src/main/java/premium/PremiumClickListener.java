/*
 * One click handler class shared by several PremiumActivity controls, with kind choosing the
 * action. Kind 0 closes the paywall with result code 0. Kind 1 passes the tapped view to
 * selectPlan, sets the action button to the subscribe text and stores the six-month product id.
 * Any other kind starts billing for whatever productId is stored at that moment.
 */
package premium;

import android.view.View;

import com.design.studio.R;

import com.design.studio.ui.premium.PremiumActivity;

import app.binding.ContainerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener implements View.OnClickListener {
    public final int kind;
    public final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PremiumActivity premiumActivity = this.activity;
        switch (kind) {
            case 0: {
                int DEFAULT_INT = PremiumActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                premiumActivity.finishWithResult(0);
                break;
            }
            case 1: {
                int DEFAULT_INT = PremiumActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                premiumActivity.selectPlan(view);
                premiumActivity.getBinding().itemBinding.actionButton.setText(premiumActivity.getString(R.string.action_subscribe));
                premiumActivity.productId = "6month.design.studio.photo.shop.brand.maker";
                break;
            }
            default: {
                int DEFAULT_INT = PremiumActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                // Plan taps and this billing tap share productId, so billing buys the plan from
                // the last plan tap, or the initial value if no plan was chosen.
                premiumActivity.getAppViewModel().launchBillingFlow(premiumActivity, premiumActivity.productId);
                break;
            }
        }
    }
}

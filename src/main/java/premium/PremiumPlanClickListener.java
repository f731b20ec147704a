/*
 * Plan-choice click handler for PremiumActivity: kind 0 chooses the monthly product and any other
 * kind the annual one. Each branch passes the tapped view to selectPlan, relabels the action
 * button with the subscribe string and writes productId. The billing branch of
 * PremiumClickListener later reads that productId, and its kind 1 adds the six-month plan.
 */
package premium;

import android.view.View;

import com.design.studio.R;

import com.design.studio.ui.premium.PremiumActivity;

import app.binding.ContainerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumPlanClickListener implements View.OnClickListener {
    public final int kind;
    public final PremiumActivity activity;

    public PremiumPlanClickListener(PremiumActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int DEFAULT_INT = PremiumActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                activity.selectPlan(view);
                activity.getBinding().itemBinding.actionButton.setText(activity.getString(R.string.action_subscribe));
                activity.productId = "monthly.design.studio.photo.shop.brand.maker";
                break;
            }
            // Default covers every kind except 0, so kinds 1, 2 and -1 all choose annual.
            default: {
                int DEFAULT_INT = PremiumActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                activity.selectPlan(view);
                activity.getBinding().itemBinding.actionButton.setText(activity.getString(R.string.action_subscribe));
                activity.productId = "annual.design.studio.photo.shop.brand.maker";
                break;
            }
        }
    }
}

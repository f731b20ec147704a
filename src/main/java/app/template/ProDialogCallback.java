/*
 * Handler for the buy-pro button of the unlock dialog. It opens the premium purchase screen if the
 * fragment still has a context.
 */
package app.template;

import android.content.Context;

import app.billing.BillingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ProDialogCallback extends Lambda implements Function1 {
    public final TemplateCategoryFragment fragment;

    public ProDialogCallback(TemplateCategoryFragment rewardAdCallbackCommand) {
        super(1);
        this.fragment = rewardAdCallbackCommand;
    }

    @Override
    public Object invoke(Object o) {
        Boolean clicked = (Boolean) o;
        Context context = this.fragment.getContext();
        // After detach there is no context, and the press does nothing.
        if (context != null) {
            this.fragment.getAppViewModel();
            BillingViewModel.startPremiumActivity(context);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Action for the buy-pro button. When the fragment still has a context, it shows a wait message
 * and opens the premium screen; otherwise it does nothing. The argument it receives is ignored.
 */
package app.template.ui;

import com.design.studio.R;
import android.content.Context;

import app.billing.BillingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProPurchaseCallback extends Lambda implements Function1 {
  public final TemplatesFragment this$0;

  public ProPurchaseCallback(TemplatesFragment templatesFragment) {
    super(1);
    this.this$0 = templatesFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    Context context = this.this$0.getContext();
    if (context != null) {
      this.this$0.showMessageRes(R.string.msg_wait);
      BillingViewModel.startPremiumActivity(context);
    }
    return Unit.INSTANCE;
  }
}

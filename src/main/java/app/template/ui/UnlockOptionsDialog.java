/*
 * Configures the unlock dialog for a locked template on the dialog builder it receives. It adds a
 * buy-pro button that starts the purchase, a watch-ad button that loads a rewarded ad for the
 * captured template, and a cancel button. All button texts come from string resources.
 */
package app.template.ui;

import com.design.studio.R;
import com.design.studio.ui.home.template.entity.Template;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.AlertDialog2;
import app.dialog.AlertDialogKt;

public final class UnlockOptionsDialog extends Lambda implements Function1 {
  public final TemplatesFragment this$0;
  public final Template $template;

  public UnlockOptionsDialog(TemplatesFragment templatesFragment, Template template) {
    super(1);
    this.this$0 = templatesFragment;
    this.$template = template;
  }

  @Override
  public final Object invoke(Object obj) {
    AlertDialog2 alertDialog = (AlertDialog2) obj;
    Intrinsics.checkNotNullParameter(alertDialog, "$this$alertDialog");
    String string = this.this$0.getString(R.string.cta_buy_pro);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cta_buy_pro)");
    AlertDialogKt.positiveButton(alertDialog, string, new ProPurchaseCallback(this.this$0));
    String string2 = this.this$0.getString(R.string.cta_watch_ad);
    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.cta_watch_ad)");
    AlertDialogKt.neutralButton(alertDialog, string2, new RewardAdDialogCallback(this.this$0, this.$template));
    // The cancel button gets a null action, so this code attaches no handler of its own to it.
    AlertDialogKt.negativeButton(alertDialog, this.this$0.getString(R.string.cta_cancel), null, 2);
    return Unit.INSTANCE;
  }
}

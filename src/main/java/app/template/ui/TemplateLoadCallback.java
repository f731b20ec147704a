/*
 * Handles the result of the delete request sent by LoadTemplateAction. Null means success, and the
 * template's row is announced as removed from its category adapter. An error shows a toast chosen
 * by the exception type. The loading dialog is dismissed in both cases.
 */
package app.template.ui;

import android.content.Context;

import com.design.studio.R;
import com.design.studio.network.ConnectivityException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TemplateLoadCallback extends Lambda implements Function1 {
  public final TemplatesFragment this$0;
  public final int $categoryIndex;
  public final int $templateIndex;

  public TemplateLoadCallback(TemplatesFragment templatesFragment, int i, int i2) {
    super(1);
    this.this$0 = templatesFragment;
    this.$categoryIndex = i;
    this.$templateIndex = i2;
  }

  @Override
  public final Object invoke(Object obj) {
    String stringResource;
    Exception error = (Exception) obj;
    if (error == null) {
      TemplateLogoAdapter templateAdapter = this.this$0.getCategoryAdapter().getCategoryAdapters().get(this.$categoryIndex);
      if (templateAdapter != null) {
        templateAdapter.notifyItemRemoved(this.$templateIndex);
      }
    } else {
      Context context = this.this$0.getContext();
      // ConnectivityException gets the connectivity message and any other exception gets the
      // general one. Both messages need a context to be read.
      if (error instanceof ConnectivityException) {
        stringResource = context != null ? context.getString(R.string.error_connectivity) : null;
      } else {
        stringResource = context != null ? context.getString(R.string.error_general) : null;
      }
      // With no context neither resource can be read, so fixed English text is shown instead.
      this.this$0.showToastOnUi(stringResource == null ? "Something went wrong" : stringResource);
    }
    this.this$0.dismissLoadingDialog();
    return Unit.INSTANCE;
  }
}

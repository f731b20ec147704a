/*
 * Completion callback for a template availability change, receiving an Exception or null. On error
 * it inverts the template's available flag. In every case it then redraws that template's cell in
 * its category adapter and closes the loading dialog.
 */
package app.template.ui;

import com.design.studio.ui.home.template.entity.Template;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TemplateAvailabilityCallback extends Lambda implements Function1 {
  public final Template $templateModel;
  public final TemplatesFragment this$0;
  public final int $categoryIndex;
  public final int $templateIndex;

  public TemplateAvailabilityCallback(Template template, TemplatesFragment templatesFragment, int i, int i2) {
    super(1);
    this.$templateModel = template;
    this.this$0 = templatesFragment;
    this.$categoryIndex = i;
    this.$templateIndex = i2;
  }

  @Override
  public final Object invoke(Object obj) {
    Exception error = (Exception) obj;
    if (error != null) {
      // The flag is inverted only when an error is passed; on success it stays as it was when the
      // callback ran.
      this.$templateModel.setAvailable(!this.$templateModel.isAvailable());
    }
    TemplateLogoAdapter templateAdapter = this.this$0.getCategoryAdapter().getCategoryAdapters().get(this.$categoryIndex);
    if (templateAdapter != null) {
      templateAdapter.notifyItemChanged(this.$templateIndex);
    }
    this.this$0.dismissLoadingDialog();
    return Unit.INSTANCE;
  }
}

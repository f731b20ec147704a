/*
 * Lambda that takes an Exception or null and redraws one template cell. It looks up the
 * per-category adapter at the captured category index and notifies the item at the captured
 * template index, ignoring whether an error was passed.
 */
package app.template.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryItemChangedCallback extends Lambda implements Function1 {
  public final TemplatesFragment this$0;
  public final int $categoryIndex;
  public final int $templateIndex;

  public CategoryItemChangedCallback(TemplatesFragment templatesFragment, int i, int i2) {
    super(1);
    this.this$0 = templatesFragment;
    this.$categoryIndex = i;
    this.$templateIndex = i2;
  }

  @Override
  public final Object invoke(Object obj) {
    Exception error = (Exception) obj;
    // If this lookup yields null, nothing is redrawn and no error is raised.
    TemplateLogoAdapter templateAdapter = this.this$0.getCategoryAdapter().categoryAdapters.get(this.$categoryIndex);
    if (templateAdapter != null) {
      templateAdapter.notifyItemChanged(this.$templateIndex);
    }
    return Unit.INSTANCE;
  }
}

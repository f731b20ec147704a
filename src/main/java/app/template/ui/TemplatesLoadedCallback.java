/*
 * Receives a loaded template list as (category, list) and stores the list on the captured
 * category. It then redraws that category's row in the category adapter. The category argument is
 * only null-checked; the captured one is the one updated.
 */
package app.template.ui;

import com.design.studio.ui.home.template.entity.TemplateCategory;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TemplatesLoadedCallback extends Lambda implements Function2 {
  public final TemplateCategory $category;
  public final TemplatesFragment this$0;

  public TemplatesLoadedCallback(TemplateCategory templateCategory, TemplatesFragment templatesFragment) {
    super(2);
    this.$category = templateCategory;
    this.this$0 = templatesFragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    TemplateCategory category = (TemplateCategory) obj;
    ArrayList list = (ArrayList) obj1;
    Intrinsics.checkNotNullParameter(category, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(list, "collection");
    this.$category.setTemplates(list);
    TemplateCategoryAdapter adapter = this.this$0.getCategoryAdapter();
    int index = adapter.getCategories().indexOf(this.$category);
    // If the captured category is no longer in the adapter's list, indexOf gives -1 and the whole
    // list is redrawn instead.
    if (index >= 0) {
      adapter.notifyItemChanged(index);
    } else {
      adapter.notifyDataSetChanged();
    }
    return Unit.INSTANCE;
  }
}

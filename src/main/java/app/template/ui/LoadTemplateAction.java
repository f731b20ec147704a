/*
 * Runs when a template is chosen for removal. It shows a wait message, resolves the template's
 * document reference, and asks the view model to delete it. A TemplateLoadCallback for the same
 * category and template indices handles the outcome.
 */
package app.template.ui;

import com.design.studio.R;
import com.design.studio.ui.home.template.TemplatesViewModel;
import com.design.studio.ui.home.template.entity.Template;
import com.design.studio.ui.home.template.entity.TemplateCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadTemplateAction extends Lambda implements Function0 {
  public final TemplatesFragment this$0;
  public final int $categoryIndex;
  public final int $templateIndex;

  public LoadTemplateAction(TemplatesFragment templatesFragment, int i, int i2) {
    super(0);
    this.this$0 = templatesFragment;
    this.$categoryIndex = i;
    this.$templateIndex = i2;
  }

  @Override
  public final Object invoke() {
    String obj;
    this.this$0.showMessageRes(R.string.msg_wait);
    TemplateCategory categoty = this.this$0.getCategoryAdapter().getCategories().get(this.$categoryIndex);
    TemplateCategoryAdapter adapter = this.this$0.getCategoryAdapter();
    Template templateCategory = adapter.getTemplate(this.$categoryIndex, this.$templateIndex);
    obj = templateCategory.getFirebaseDocRef();
    // The document reference is filled in only when the template has none. It is built from the
    // owning category and the template id; an existing reference is kept unchanged.
    templateCategory.setFirebaseDocRef(obj == null ? categoty.getDocumentReference(templateCategory.getId()) : obj);
    TemplatesViewModel viewModel = this.this$0.getViewModel();
    obj = templateCategory.getFirebaseDocRef();
    // Throws NullPointerException if getDocumentReference also returned null, so deleteTemplate
    // never receives a null reference.
    Intrinsics.checkNotNull(obj);
    viewModel.deleteTemplate(obj, new TemplateLoadCallback(this.this$0, this.$categoryIndex, this.$templateIndex));
    return Unit.INSTANCE;
  }
}

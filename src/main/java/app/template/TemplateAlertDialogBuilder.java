/*
 * Fills in the unlock dialog for a locked template with three buttons. Buy pro opens the premium
 * screen through ProDialogCallback. Watch ad loads a rewarded ad for this template through
 * WatchAdAction. Cancel has no handler.
 */
package app.template;

import com.design.studio.R;
import com.design.studio.ui.home.template.entity.Template;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.dialog.AlertDialog2;
import app.dialog.AlertDialogKt;

import kotlin.Unit;
public final class TemplateAlertDialogBuilder extends Lambda implements Function1 {
    public final TemplateCategoryFragment fragment;
    public final Template template;

    public TemplateAlertDialogBuilder(Template template, TemplateCategoryFragment templateCategoryFragment) {
        super(1);
        this.fragment = templateCategoryFragment;
        this.template = template;
    }

    @Override
    public Object invoke(Object o) {
        AlertDialog2 alertDialog = (AlertDialog2) o;
        // The dialog the builder runs on must be non-null; the check throws otherwise.
        Intrinsics.checkNotNullParameter(alertDialog, "$this$alertDialog");

        String text = this.fragment.getString(R.string.cta_buy_pro);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.cta_buy_pro)");
        // Each handler keeps the fragment and looks up its context or activity only when clicked,
        // not when the dialog is built.
        AlertDialogKt.positiveButton(alertDialog, text, new ProDialogCallback(this.fragment));
        String text2 = this.fragment.getString(R.string.cta_watch_ad);
        Intrinsics.checkNotNullExpressionValue(text2, "getString(R.string.cta_watch_ad)");
        AlertDialogKt.neutralButton(alertDialog, text2, new WatchAdAction(this.template, this.fragment));
        AlertDialogKt.negativeButton(alertDialog, this.fragment.getString(R.string.cta_cancel), null, 2);

        return Unit.INSTANCE;
    }
}

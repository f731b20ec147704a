/*
 * Turns a template click, which carries the template, its index and the view, into a call to the
 * adapter's onTemplateClick. The call gets the position fixed at construction and the clicked
 * index; the template and view are only checked for null.
 */
package app.template.ui;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.design.studio.ui.home.template.entity.Template;

import kotlin.Unit;
public final class TemplateClickLambda extends Lambda<Unit> implements Function3<Template, Integer, View, Unit> {
    public TemplateClickLambda(TemplateCategoryAdapter adapter, int position) {
        super(3);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Unit invoke(Template p1, Integer p2, View p3) {
        Template template = (Template) p1;

        // A null index fails here with NullPointerException, before the parameter checks below
        // run.
        int index = ((Number) p2).intValue();

        View view = (View) p3;
        Intrinsics.checkNotNullParameter(template, "<anonymous parameter 0>");

        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 2>");


        Function2<? super Integer, ? super Integer, Unit> local =
                this.adapter.onTemplateClick;


        // An unset onTemplateClick throws UninitializedPropertyAccessException naming
        // templateClickListener; the throw null after it is never reached.
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("templateClickListener");
            throw null;
        }
        local.invoke(position, index);
        return Unit.INSTANCE;
    }


    public final TemplateCategoryAdapter adapter;
    public final int position;



}

/*
 * Applies a popup menu choice to one template. Delete calls the adapter's deleteRequest with the
 * row position. The other five actions set the captured Template's availability or price type and
 * then call updateRequest so the owner can refresh it. Both callbacks may be null: a delete then
 * does nothing, and an update changes the template without telling anyone.
 */
package app.template.ui;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.design.studio.R;
import com.design.studio.ui.home.template.entity.ContentPriceType;
import com.design.studio.ui.home.template.entity.Template;

import kotlin.Unit;
// Handles the popup menu actions of a template item.
public final class TemplateMenuListener extends Lambda implements Function1 {
    public final TemplateLogoAdapter adapter;
    public final int position;
    public final Template template;

    public TemplateMenuListener(TemplateLogoAdapter adapter, int position, Template template) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.template = template;
    }

    @Override
    public final Object invoke(Object p1) {


        MenuItem menuItem = (MenuItem) p1;
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int id = menuItem.getItemId();
        int position = this.position;
        TemplateLogoAdapter logoAdapter = this.adapter;
        // Delete is checked first and goes to deleteRequest without touching the template.
        if (id != R.id.action_delete) {
            // The template was captured when the listener was built, so every change lands on that
            // object.
            Template item = this.template;
            // An id that matches no case leaves the template and both callbacks untouched.
            switch (id) {


                case R.id.action_make_available: {
                    item.setAvailable(true);
                    Function1<? super Integer, Unit> function = logoAdapter.updateRequest;
                    if (function != null) {
                        function.invoke(position);
                    }
                    break;
                }
                case R.id.action_make_pro: {
                    item.setPriceType(ContentPriceType.PRO);
                    Function1<? super Integer, Unit> function = logoAdapter.updateRequest;
                    if (function != null) {
                        function.invoke(position);
                    }
                    break;
                }
                case R.id.action_make_free_by_ad: {
                    item.setPriceType(ContentPriceType.FREE_BY_AD);
                    Function1<? super Integer, Unit> function = logoAdapter.updateRequest;
                    if (function != null) {
                        function.invoke(position);
                    }
                    break;
                }
                case R.id.action_make_free: {
                    item.setPriceType(ContentPriceType.FREE);
                    Function1<? super Integer, Unit> function = logoAdapter.updateRequest;
                    if (function != null) {
                        function.invoke(position);
                    }
                    break;
                }
                case R.id.action_make_unavailable: {
                    item.setAvailable(false);
                    Function1<? super Integer, Unit> function = logoAdapter.updateRequest;
                    if (function != null) {
                        function.invoke(position);
                    }
                    break;
                }
            }

        } else {
            Function1<? super Integer, Unit> function = logoAdapter.deleteRequest;
            if (function != null) {
                function.invoke(position);
            }
        }
        // Returns TRUE for every item, ignored ids included, so every menu click is reported as
        // handled.
        return Boolean.TRUE;
    }
}

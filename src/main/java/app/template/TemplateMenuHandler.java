/*
 * Handles one menu click for a template row, built with the adapter, the row position and the
 * template. The delete action is forwarded to the adapter's deleteListener with the position; the
 * other known actions change the template's availability or price type in place.
 */
package app.template;

import android.view.MenuItem;

import com.design.studio.R;
import com.design.studio.ui.home.template.entity.ContentPriceType;
import com.design.studio.ui.home.template.entity.Template;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TemplateMenuHandler extends Lambda implements Function1 {

    public final TemplateAdapter adapter;
    public final int position;
    public final Template template;

    public TemplateMenuHandler(TemplateAdapter adapter, int position, Template template) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.template = template;
    }

    @Override
    public final Object invoke(Object menuItem) {
        MenuItem it = (MenuItem) menuItem;
        Intrinsics.checkNotNullParameter(it, "menuItem");

        TemplateAdapter adapter = this.adapter;
        int itemId = it.getItemId();

        // Ids other than delete and the five listed cases fall through the switch with no effect.
        if (itemId != R.id.action_delete) {

            Template template = this.template;
            switch (itemId) {
                // Availability drives the green or red title background that TemplateAdapter sets
                // on bind.
                case R.id.action_make_available:

                    template.setAvailable(true);

                    adapter.getClass();

                    break;

                case R.id.action_make_unavailable:

                    template.setAvailable(false);

                    adapter.getClass();

                    break;

                case R.id.action_make_pro:

                    template.setPriceType(ContentPriceType.PRO);

                    adapter.getClass();

                    break;

                case R.id.action_make_free:

                    template.setPriceType(ContentPriceType.FREE);

                    adapter.getClass();

                    break;

                case R.id.action_make_free_by_ad:

                    template.setPriceType(ContentPriceType.FREE_BY_AD);

                    adapter.getClass();
            }

        } else {

            // With no listener set, delete does nothing.
            Function1 function1 = adapter.deleteListener;

            if (function1 != null) {

                function1.invoke(position);
            }
        }


        // True is returned for every id, handled or not.
        return Boolean.TRUE;

    }
}

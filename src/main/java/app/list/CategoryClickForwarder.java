/*
 * A one-argument function that unboxes an integer and passes it to the category view's
 * scrollStopListener. If no listener is set, it does nothing and returns Unit.
 */
package app.list;

import kotlin.jvm.functions.Function1;

import com.design.studio.ui.common.CategoryRecyclerView;

public final class CategoryClickForwarder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final CategoryRecyclerView view;

    public CategoryClickForwarder(CategoryRecyclerView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        int value = ((Number) o).intValue();
        // The field is read on every call, so a listener set or replaced after construction still
        // receives later values.
        Function1 listener = this.view.scrollStopListener;
        if (listener != null) {
            listener.invoke(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}

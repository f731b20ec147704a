/*
 * Base data binding for a layout that exposes one RecyclerView and declares no bindable variables,
 * so zero local fields are observed.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final RecyclerView recyclerView;
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    public RecyclerBaseBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}

/*
 * Binds a coordinator layout with a toolbar, banner container and fragment container, mapping four
 * slots by id and passing only the toolbar on to the parent. The root's mapping tag is cleared and
 * the binding is registered on it before invalidateAll runs. With no variables, executeBindings
 * only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;

public final class ToolbarBannerBinding extends ToolbarBinding2 {

    /**
     * Fixes slots 1 to 3 for these ids; slot 0 holds the root, cast to the coordinator layout.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.toolbar, 1);
        viewIdIndexMap.put(R.id.bannerAdContainerView, 2);
        viewIdIndexMap.put(R.id.fragment_container_view, 3);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public ToolbarBannerBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdIndexMap));
    }

    // Receives the views mapped once by the public constructor.
    private ToolbarBannerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Toolbar) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int what) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds a layout with a constraint layout root and one recycler view, passing both to the parent
 * binding. Slot 1 comes from the id table and slot 0 is the root. No variables are bound, so the
 * dirty flag only tracks whether invalidateAll has run since the last executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.R;

public final class RecyclerContainerBinding extends RecyclerViewBinding {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(R.id.recyclerView, 1);
    }

    /**
     * All bits set at start, so a rebind counts as pending until executeBindings first clears it.
     */
    public long mDirtyFlags = -1;

    public RecyclerContainerBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIdIndexMap));
    }

    // Receives the views mapped once by the public constructor.
    private RecyclerContainerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[1]);
        constraintLayout.setTag(null);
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
        // Schedules executeBindings on a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int what) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled while storing nothing.
        return true;
    }
}

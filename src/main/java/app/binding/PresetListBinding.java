/*
 * Binds the preset list layout. mapBindings fills seven slots, with the root constraint layout in
 * slot 0, and four of the id-mapped views are handed to the list base class. The dirty-flag cycle
 * matches the other bindings: invalidateAll sets bit 1 and requests a rebind, and executeBindings
 * reads and clears the flags under the object lock without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class PresetListBinding extends ListBindingBase {

    /**
     * Slots 1 to 6 come from view ids, and with the root at 0 they make the 7 slots requested.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.design.studio.R.id.swipeRefreshLayout, 1);
        viewIdMap.put(com.design.studio.R.id.recyclerView, 2);
        viewIdMap.put(com.design.studio.R.id.presetsRecyclerBgView, 3);
        viewIdMap.put(com.design.studio.R.id.presetScrollView, 4);
        viewIdMap.put(com.design.studio.R.id.presetsRecyclerView, 5);
        viewIdMap.put(com.design.studio.R.id.loadingLayout, 6);
    }
    public long _pendingDirtyFlags = -1L;

    public PresetListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private PresetListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order: loadingLayout (6),
        // presetsRecyclerView (5), recyclerView (2), swipeRefreshLayout (1). The casts fail if the
        // layout's view types differ.
        super(bindingComponent, root
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id.
        root.setTag(com.design.studio.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                _pendingDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (_pendingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed together under the lock, so a later invalidateAll is kept for the
            // next pass.
            dirtyFlags = _pendingDirtyFlags;
            _pendingDirtyFlags = 0;
        }
    }
}

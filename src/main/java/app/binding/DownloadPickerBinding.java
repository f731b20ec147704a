/*
 * Binds the download picker layout. Its root constraint layout goes to the base class, and its
 * other fourteen views are reached only through the id table. invalidateAll sets bit 1 and
 * requests a rebind, and hasPendingBindings reports any nonzero flag. executeBindings reads and
 * clears the flags under the object lock without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class DownloadPickerBinding extends ConstraintBindingBase {

    /**
     * Slots 1 to 14 come from view ids and slot 0 holds the root, which gives the 15 slots asked
     * of mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.design.studio.R.id.recyclerView, 1);
        viewIdMap.put(com.design.studio.R.id.categoryPickerView, 2);
        viewIdMap.put(com.design.studio.R.id.dividerView, 3);
        viewIdMap.put(com.design.studio.R.id.pickerRecyclerView, 4);
        viewIdMap.put(com.design.studio.R.id.bottomDividerView, 5);
        viewIdMap.put(com.design.studio.R.id.downloadLayout, 6);
        viewIdMap.put(com.design.studio.R.id.downloadButton, 7);
        viewIdMap.put(com.design.studio.R.id.loadingLayout, 8);
        viewIdMap.put(com.design.studio.R.id.progressBar, 9);
        viewIdMap.put(com.design.studio.R.id.loadingMessageTv, 10);
        viewIdMap.put(com.design.studio.R.id.errorLayout, 11);
        viewIdMap.put(com.design.studio.R.id.errorTextView, 12);
        viewIdMap.put(com.design.studio.R.id.retryButton, 13);
        viewIdMap.put(com.design.studio.R.id.authView, 14);
    }
    /**
     * All bits are set at first, so a pending rebind is reported until the first executeBindings.
     */
    public long _pendingDirtyFlags = -1L;

    public DownloadPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private DownloadPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // constraintLayout is the field the base constructor just received from slot 0; its layout
        // tag is cleared once mapping is done.
        this.constraintLayout.setTag(null);
        root.setTag(com.design.studio.R.id.dataBinding, this);
        // Sets the flags to 1 and requests the first rebind.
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
            // Reading and zeroing the flags in one synchronized block means an invalidateAll that
            // arrives afterwards leaves a fresh nonzero flag for the next pass instead of being
            // lost.
            dirtyFlags = _pendingDirtyFlags;
            _pendingDirtyFlags = 0;
        }
    }
}

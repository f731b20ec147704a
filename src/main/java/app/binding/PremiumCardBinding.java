/*
 * Binds the premium card layout. mapBindings fills eight slots, with the root constraint layout in
 * slot 0, and five of the id-mapped views are handed to the preview base class. The dirty-flag
 * word starts with all bits set, invalidateAll sets it to 1, and executeBindings only reads and
 * clears it under the object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class PremiumCardBinding extends PreviewBindingBase {

    /**
     * Slot numbers for the seven id-matched views; together with the root in slot 0 they account
     * for the 8 slots requested.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.design.studio.R.id.rootLayout, 1);
        viewIdMap.put(com.design.studio.R.id.cardView, 2);
        viewIdMap.put(com.design.studio.R.id.imageView, 3);
        viewIdMap.put(com.design.studio.R.id.downloadLayout, 4);
        viewIdMap.put(com.design.studio.R.id.placeHolderImageView, 5);
        viewIdMap.put(com.design.studio.R.id.freeTextView, 6);
        viewIdMap.put(com.design.studio.R.id.lockImageView, 7);
    }
    public long _pendingDirtyFlags = -1L;

    public PremiumCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private PremiumCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in its parameter order, not slot order: downloadLayout
        // (4), imageView (3), lockImageView (7), placeHolderImageView (5), rootLayout (1).
        // Reordering them would put views in the wrong base fields or fail the casts.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id.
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
            dirtyFlags = _pendingDirtyFlags;
            _pendingDirtyFlags = 0;
        }
    }
}

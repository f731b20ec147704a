/*
 * Binds the board settings layout. A static table assigns the id-matched views to slots in the
 * array that mapBindings fills, and the private constructor takes the root layout and three text
 * views from slots 0 to 3. A dirty-flag word tracks whether a rebind is due: invalidateAll sets it
 * and requests a rebind, and executeBindings later reads and clears it under the object lock. When
 * bit 0x2 or 0x1 is set, executeBindings resets the three texts to null. Construction ends with
 * invalidateAll, so the first binding pass clears those texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BoardSettingsBinding extends LayoutBindingBase {

    /**
     * Maps each view id to its slot in the bindings array. Slots 4 to 15 follow the four tagged
     * slots 0 to 3, which is why the constructor asks mapBindings for 16 slots.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.design.studio.R.id.toolbar, 4);
        viewIdMap.put(com.design.studio.R.id.rootLayout, 5);
        viewIdMap.put(com.design.studio.R.id.sizeTextLayout, 6);
        viewIdMap.put(com.design.studio.R.id.rotateButton, 7);
        viewIdMap.put(com.design.studio.R.id.boardCardView, 8);
        viewIdMap.put(com.design.studio.R.id.backgroundView, 9);
        viewIdMap.put(com.design.studio.R.id.presetBigImageView2, 10);
        viewIdMap.put(com.design.studio.R.id.presetBigImageView1, 11);
        viewIdMap.put(com.design.studio.R.id.presetImageView, 12);
        viewIdMap.put(com.design.studio.R.id.frameLayout, 13);
        viewIdMap.put(com.design.studio.R.id.bottomBarrier, 14);
        viewIdMap.put(com.design.studio.R.id.bannerAdContainerView, 15);
    }
    public final TextView presetPriceTextView;
    public final TextView categoryTextView;
    public final TextView boardTextView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 2.
     */
    public long _pendingDirtyFlags = -1L;

    public BoardSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private BoardSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.presetPriceTextView = (TextView)bindings[1];
        this.presetPriceTextView.setTag(null);
        this.categoryTextView = (TextView)bindings[2];
        this.categoryTextView.setTag(null);
        this.boardTextView = (TextView)bindings[3];
        this.boardTextView.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // looked up from the view later.
        root.setTag(com.design.studio.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                _pendingDirtyFlags = 2;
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
        // Copied out under the lock so the view updates below run without holding it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = _pendingDirtyFlags;
            _pendingDirtyFlags = 0;
        }
            // After invalidateAll the flags are 2, and 2 & 0x3 is 2, so the texts are reset; with
            // flags at 0 nothing changes.
            if ((dirtyFlags & 0x3) != 0) {
                TextViewBindingAdapter.setText(this.presetPriceTextView, null);
                TextViewBindingAdapter.setText(this.categoryTextView, null);
                TextViewBindingAdapter.setText(this.boardTextView, null);
            }
    }
}

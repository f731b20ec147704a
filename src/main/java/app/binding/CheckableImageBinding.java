/*
 * Wraps a checkable image layout that has no data variables, so binding only tracks whether a pass
 * is pending. mapBindings fills four slots: the root RelativeLayout, the image view, the check
 * layout and the checked view. The parent receives the check layout and the root. executeBindings
 * writes nothing and only clears the dirty bits that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;

public final class CheckableImageBinding extends PickerLayoutBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView, 1);
        sparseIntArray.put(R.id.checkLayout, 2);
        sparseIntArray.put(R.id.checked, 3);
    }

    public CheckableImageBinding(DataBindingComponent mapBindings, View root) {
        this(mapBindings, root, ViewDataBinding.mapBindings(mapBindings, root, 4, null, viewsWithIds));
    }

    private CheckableImageBinding(DataBindingComponent mapBindings, View root, Object[] mapBindings2) {
        // Per the id table, slot 2 is checkLayout and slot 0 is the root layout.
        super(mapBindings, root, (RelativeLayout) mapBindings2[2], (RelativeLayout) mapBindings2[0]);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ((RelativeLayout) mapBindings2[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // No views are updated here; clearing the bits makes hasPendingBindings report false until
        // the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, since no step here reads a variable.
        return true;
    }
}

/*
 * Concrete binding for a seek bar layout with no data variables. mapBindings fills two slots, the
 * root LinearLayout at 0 and seekbarView at 1, and the constructor passes them to
 * SeekbarBaseBinding as container and seek bar. invalidateAll sets bit 1 and requests a rebind.
 * executeBindings then clears the bits without touching any view, after which hasPendingBindings
 * is false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;

public final class SeekbarBinding extends SeekbarBaseBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only the seek bar needs an id entry, because mapBindings puts the root in slot 0
        // regardless.
        sparseIntArray.put(R.id.seekbarView, 1);
    }

    public SeekbarBinding(DataBindingComponent mapBindings, View root) {
        this(mapBindings, root, ViewDataBinding.mapBindings(mapBindings, root, 2, null, viewsWithIds));
    }

    private SeekbarBinding(DataBindingComponent mapBindings, View root, Object[] mapBindings2) {
        super(mapBindings, root, (LinearLayout) mapBindings2[0], (SeekBar) mapBindings2[1]);
        // invalidateAll below replaces this all-ones value with 1.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ((LinearLayout) mapBindings2[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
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
        // Accepts any id and keeps nothing.
        return true;
    }
}

/*
 * Concrete binding for a download and lock layout with a ConstraintLayout root. It maps four
 * id-tagged views, passes two of them to PickerLayoutBinding, tags the root and requests a first
 * rebind. Rebinding evaluates nothing; only the dirty flag changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;

public final class DownloadLockBinding extends PickerLayoutBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Each value is the bindings index the view is written to; the private constructor reads
        // slots 1 and 3.
        VIEW_IDS.put(R.id.rootLayout, 1);
        VIEW_IDS.put(R.id.imageView, 2);
        VIEW_IDS.put(R.id.downloadLayout, 3);
        VIEW_IDS.put(R.id.lockImageView, 4);
    }

    public DownloadLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus the four ids in VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    // Maps the tagged views once and hands them to the base constructor.
    private DownloadLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[3] is R.id.downloadLayout and bindings[1] is R.id.rootLayout. Both are cast to
        // RelativeLayout and passed in the order the base constructor expects.
        super(bindingComponent, view,
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Any nonzero flag, including the starting -1, reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object component, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

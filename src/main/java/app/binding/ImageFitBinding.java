/*
 * Binds a layout with three fit option labels, mapping views by id into slots and handing slots 3,
 * 1 and 2 to the parent as its three text views. No variables are bound: executeBindings only
 * clears the dirty flag that invalidateAll sets, so the binding just exposes views and reports
 * whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;

public final class ImageFitBinding extends ThreeLabelBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 holds the root, which
     * has no entry here, and the two guideline slots are mapped but never passed on.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(R.id.fitCenterBtn, 1);
        viewIdIndexMap.put(R.id.fitXYBtn, 2);
        viewIdIndexMap.put(R.id.centerCropBtn, 3);
        viewIdIndexMap.put(R.id.guideline, 4);
        viewIdIndexMap.put(R.id.bottomGuideline, 5);
    }

    public long mDirtyFlags = -1;

    public ImageFitBinding(DataBindingComponent component, View root) {
        // Six slots cover the root plus the five ids in the table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdIndexMap));
    }

    // Receives the views mapped once by the public constructor.
    private ImageFitBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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

/*
 * Binds the variants picker layout to PickerBindingBase. The constructor maps two slots, passes
 * the LinearLayout and the PickerRecyclerView up, tags the root and schedules a first pass. No
 * variables are bound, so a pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.design.studio.R;
import com.oblemex.PickerRecyclerView;

public final class VariantsPickerBinding extends PickerBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // variantsPicker fills slot 1, which becomes the picker field; slot 0, outside the map, is
        // the LinearLayout.
        sViewsWithIds.put(R.id.variantsPicker, 1);
    }

    public long mDirtyFlags = -1L;

    public VariantsPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private VariantsPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (PickerRecyclerView) bindings[1]
            );
        this.linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind; hasPendingBindings reports true until
                // executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}

/*
 * Concrete binding for the scaler layout, which has no data variables. mapBindings fills five
 * slots from the id table below, and the constructor passes the two scale views, slots 1 and 3, to
 * ScalerBaseBinding. Bind passes only clear the dirty bits that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.design.studio.view.ScalerView;

public final class ScalerBinding extends ScalerBaseBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.horizontalScaleView, 1);
        sparseIntArray.put(R.id.horizontalTextView, 2);
        sparseIntArray.put(R.id.verticalScaleView, 3);
        sparseIntArray.put(R.id.verticalTextView, 4);
    }

    public ScalerBinding(DataBindingComponent mapBindings, View root) {
        this(mapBindings, root, ViewDataBinding.mapBindings(mapBindings, root, 5, null, viewsWithIds));
    }

    private ScalerBinding(DataBindingComponent mapBindings, View root, Object[] mapBindings2) {
        // Slot 1 is horizontalScaleView and slot 3 is verticalScaleView; passing them in the other
        // order would swap the horizontal and vertical fields.
        super(mapBindings, root, (ScalerView) mapBindings2[1], (ScalerView) mapBindings2[3]);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ((ConstraintLayout) mapBindings2[0]).setTag(null);
        // Registers this binding on the root so the data binding library can find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clearing the bits is the whole pass, since no view here depends on a variable.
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
        // Every id is accepted and its value ignored.
        return true;
    }
}

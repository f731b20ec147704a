/*
 * Concrete binding for the nudge panel. Twelve ids are mapped into a thirteen-slot array with the
 * root at index 0, and ten of those views are passed to NudgeButtonsBinding. The constructor then
 * tags the root and calls invalidateAll. The dirty flag is the only state that executeBindings
 * touches.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.design.studio.view.ButtonOval;

public final class NudgeBinding extends NudgeButtonsBinding {

    /**
     * Slot values decide which bindings index the private constructor casts; for example,
     * R.id.buttonACW at 7 is read as bindings[7].
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.nudgeLayout, 1);
        VIEW_IDS.put(R.id.topButton, 2);
        VIEW_IDS.put(R.id.rightButton, 3);
        VIEW_IDS.put(R.id.leftButton, 4);
        VIEW_IDS.put(R.id.bottomButton, 5);
        VIEW_IDS.put(R.id.buttonsLayout, 6);
        VIEW_IDS.put(R.id.buttonACW, 7);
        VIEW_IDS.put(R.id.buttonCW, 8);
        VIEW_IDS.put(R.id.buttonCenterH, 9);
        VIEW_IDS.put(R.id.buttonCenterV, 10);
        VIEW_IDS.put(R.id.buttonFlipH, 11);
        VIEW_IDS.put(R.id.buttonFlipV, 12);
    }

    public NudgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: the root at 0 plus the twelve ids in VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEW_IDS));
    }

    // Maps the tagged views once and hands them to the base constructor.
    private NudgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the base parameter order. bindings[5] is bottomButton, slots 7 to
        // 12 are the rotate, centre and flip ButtonOvals, and slots 4, 3 and 2 are the left, right
        // and top buttons.
        super(bindingComponent, view,
                (RelativeLayout) bindings[5],
                (ButtonOval) bindings[7],
                (ButtonOval) bindings[8],
                (ButtonOval) bindings[9],
                (ButtonOval) bindings[10],
                (ButtonOval) bindings[11],
                (ButtonOval) bindings[12],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding return this binding
        // for the root.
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

        // Requests a rebind after the flag is set, so the rebind runs executeBindings, which
        // clears the flag again.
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

/*
 * Concrete binding for the colour picker layout. The public constructor maps the root and five
 * id-tagged views in one pass. The private one casts those views into ColorPickerBinding's fields,
 * tags the root and schedules a first rebind. Because no variables are bound, the dirty flag only
 * records whether that rebind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.design.studio.view.JoystickView;
import com.oblemex.PickerRecyclerView;

public final class ColorsBinding extends ColorPickerBinding {

    /**
     * These slot numbers are the indexes the private constructor reads; for example,
     * R.id.joystickView at 4 arrives as bindings[4].
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.colorsFrame, 1);
        VIEW_IDS.put(R.id.shadowStyleFrame, 2);
        VIEW_IDS.put(R.id.radiusSeekBar, 3);
        VIEW_IDS.put(R.id.joystickView, 4);
        VIEW_IDS.put(R.id.categoryPickerView, 5);
    }

    public ColorsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots: index 0 for the root plus the five mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    // Maps the tagged views once and hands them to the base constructor.
    private ColorsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. bindings[5], the
        // category picker, comes first, then slots 1, 4, 3 and 2.
        super(bindingComponent, view,
                (PickerRecyclerView) bindings[5],
                (FrameLayout) bindings[1],
                (JoystickView) bindings[4],
                (AppCompatSeekBar) bindings[3],
                (LinearLayoutCompat) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding return this object
        // for the root view.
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
            // A nonzero flag, either the starting -1 or the 1 from invalidateAll, means
            // executeBindings has not yet run since the last invalidation.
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

        // requestRebind schedules executeBindings, which here only returns the flag to 0.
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

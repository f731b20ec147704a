/*
 * Binds a layout whose root view is itself a MenuView. mapBindings is asked for a single slot with
 * no id map, and slot 0, the root, goes to MenuBaseBinding. The constructor then clears the menu
 * view's tag, registers the binding on the root and schedules a rebind that only resets the dirty
 * flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.design.studio.view.MenuView;

public final class MenuBinding extends MenuBaseBinding {

    public long mDirtyFlags = -1L;

    public MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view,
                (MenuView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.menuView.setTag(null);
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
            // A nonzero flag, including the initial -1, means executeBindings has not cleared it
            // yet.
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

/*
 * Binds a layout with several root views to ButtonRowBaseBinding. The constructor collects one
 * three-slot bindings array over the roots and passes the login button and the LinearLayout up. It
 * then tags every root with this binding and schedules a first pass. No variables are bound, so a
 * pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.design.studio.R;

public final class RequireLoginBinding extends ButtonRowBaseBinding  {

    /**
     * textView3 fills slot 1 and requireLoginButton slot 2; slot 0, absent from the map, is the
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.requireLoginButton, 2);
    }

    public long mDirtyFlags = -1L;

    /**
     * roots must hold at least one view, since roots[0] becomes the binding's root; an empty array
     * fails with an index error in the private constructor.
     */
    public RequireLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, collectBindings(bindingComponent, roots));
    }
    private RequireLoginBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (AppCompatButton) bindings[2]
            , (LinearLayout) bindings[0]
            );
        TextView textView3 = (TextView) bindings[1];
        this.buttonContainer.setTag(null);
        // Every root is tagged, not only the first, so the binding can be found from any of them.
        for (View root : roots) {
            root.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    // the views of all roots share one bindings array
    private static Object[] collectBindings(DataBindingComponent bindingComponent, View[] roots) {
        Object[] bindings = new Object[3];
        for (int i = 0; i < roots.length; i++) {
            return mapBindings(bindingComponent, roots, 3, null, sViewsWithIds);
        }
        return bindings;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is this binding's only flag.
                mDirtyFlags = 0x1L;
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
        return true;
    }
}

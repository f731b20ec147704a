/*
 * Binds the action-buttons layout. The constructor maps the root's views into a six-slot array
 * through sViewsWithIds and hands the five CardView buttons and their ConstraintLayout to
 * ActionButtonsBindingBase. It then stores itself on the root and schedules a first pass. The
 * layout has no variables, so the dirty-flag cycle only sets bit 0 in invalidateAll and clears it
 * in executeBindings, and a pass changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.design.studio.R;

public final class ActionButtonsBinding extends ActionButtonsBindingBase  {

    /**
     * Id-to-slot map for mapBindings: each view id gets the array index that the private
     * constructor casts, so searchButton lands in bindings[5] and becomes the searchButton
     * argument. Slot 0 is not in the map and holds the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.removeImageButton, 1);
        sViewsWithIds.put(R.id.cameraButton, 2);
        sViewsWithIds.put(R.id.galleryButton, 3);
        sViewsWithIds.put(R.id.stockButton, 4);
        sViewsWithIds.put(R.id.searchButton, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 before any
     * pass.
     */
    public long mDirtyFlags = -1L;

    public ActionButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 to 5, the highest being searchButton's 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[3]
            , (CardView) bindings[1]
            , (CardView) bindings[5]
            , (CardView) bindings[4]
            );
        this.buttonsLayout.setTag(null);
        // Stores the binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

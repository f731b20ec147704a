/*
 * Binds an image-card layout to PickerBinding. The constructor maps three slots, passes the image
 * view and the card up, tags the root and schedules a pass. Each pass clears the flags and checks
 * pickerView for null. When bit 0 or 1 was set, it then hands the card and null to
 * BindingAdapters.bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.design.studio.R;

public final class ImageCardBinding extends PickerBinding  {

    /**
     * Only imageView has an id entry (slot 2); slots 0 and 1, the ConstraintLayout root and the
     * card, are filled by mapBindings without one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 2);
    }

    public long mDirtyFlags = -1L;

    public ImageCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (CardView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CardView) this.secondView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) requests a full rebind, which falls inside the 0x3 mask
                // executeBindings tests.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Throws if pickerView is null, on every pass and before the flag test.
        kotlin.jvm.internal.Intrinsics.checkNotNull(pickerView);
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.bind((CardView) this.secondView, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }
}

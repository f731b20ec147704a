/*
 * Binds a frame item layout whose seven mapped views feed the superclass fields, and keeps a frame
 * value but writes nothing to the views. The constructor maps the view tree into an eight-slot
 * array, hands six slots to the superclass, tags the root with this binding and marks it dirty.
 * executeBindings then only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.design.studio.ui.content.frame.model.entity.DalteNex;

public final class DalteNexBinding2 extends FrameItemBaseBinding {
    public long dirtyFlags;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 is the root
     * ConstraintLayout, so the numbering starts at 1.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.cardView, 1);
        VIEW_ID_MAP.put(R.id.boardImageView, 2);
        VIEW_ID_MAP.put(R.id.imageView, 3);
        VIEW_ID_MAP.put(R.id.downloadLayout, 4);
        VIEW_ID_MAP.put(R.id.placeHolderImageView, 5);
        VIEW_ID_MAP.put(R.id.freeTextView, 6);
        VIEW_ID_MAP.put(R.id.lockImageView, 7);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    public DalteNexBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Eight slots: the root plus the seven mapped IDs, numbered 1 to 7.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, VIEW_ID_MAP));
    }
    private DalteNexBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameter order: board image, card, download
        // layout, image, lock, placeholder.
        super(dataBindingComponent, root, (AppCompatImageView) bindings[2], (CardView) bindings[1], (RelativeLayout) bindings[4], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5]);
        this.dirtyFlags = -1L;
        TextView freeTextView = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Only stores the frame; it sets no dirty flag and requests no rebind.
     */
    @Override
    public final void setFrame(DalteNex frame) {
        this.frame = frame;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

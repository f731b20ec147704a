/*
 * Binds the stock background item layout. The constructor maps seven slots through sViewsWithIds
 * and passes the card, the downloadLayout container and three image views to
 * StockBackgroundBindingBase. It then tags the root and schedules a first pass. setBackground only
 * stores the value in mBackground, and executeBindings reads no state and just clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.design.studio.R;
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;

public final class StockBackgroundItemBinding extends StockBackgroundBindingBase  {

    /**
     * Slot order differs from the superclass argument order. The constructor passes slots 1, 3, 2,
     * 6, 4, so the downloadLayout view (slot 3) becomes relativeLayout and lockImageView (slot 6)
     * precedes placeHolderImageView (slot 4).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.downloadLayout, 3);
        sViewsWithIds.put(R.id.placeHolderImageView, 4);
        sViewsWithIds.put(R.id.freeTextView, 5);
        sViewsWithIds.put(R.id.lockImageView, 6);
    }

    public long mDirtyFlags = -1L;

    public StockBackgroundItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6. Slot 0 is the ConstraintLayout root, and slot 5 is the
        // freeTextView, which is not kept as a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private StockBackgroundItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            );
        TextView freeTextView = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public final void setBackground(@Nullable StockBackground background) {
        this.mBackground = background;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is reported as handled; the background is set
        // only through setBackground.
        return false;
    }
}

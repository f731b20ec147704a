/*
 * Binds an item layout whose ids and slots match StockBackgroundItemBinding's map. The constructor
 * maps seven slots, passes the freeTextView and placeHolderImageView views up to
 * TitleImageBinding, tags the root and schedules a first pass. No variables are bound, so each
 * pass only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.design.studio.R;

public final class DownloadItemBinding2 extends TitleImageBinding  {

    /**
     * Same id-to-slot pairs as StockBackgroundItemBinding. Slot 5 (freeTextView) and slot 4
     * (placeHolderImageView) are the two views the superclass receives, and slot 0, outside the
     * map, is the ConstraintLayout root.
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

    public DownloadItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, the highest being lockImageView's 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DownloadItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[4]
            );
        CardView cardView = (CardView) bindings[1];
        RelativeLayout downloadLayout = (RelativeLayout) bindings[3];
        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
        AppCompatImageView lockImageView = (AppCompatImageView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind; hasPendingBindings reports true until
                // executeBindings clears it.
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
        return true;
    }
}

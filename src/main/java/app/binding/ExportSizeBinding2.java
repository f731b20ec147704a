/*
 * Shows an export size as width, height and unit text. The constructor maps an eight-slot view
 * array, keeps three text views, passes the root as the superclass title view, tags the root and
 * invalidates. executeBindings then reads the exportSize field under the dirty bits and writes the
 * three strings. Assigning exportSize does not mark anything dirty, so a new value appears only
 * after a later invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.design.studio.model.ExportSize;

public final class ExportSizeBinding2 extends TitleImageBinding {
    public long dirtyFlags;
    /** The size shown (the layout's exportSize variable). */
    public ExportSize exportSize;
    public final TextView sizeHeightText;
    public final TextView sizeWidthText;
    public final TextView unitText;
    /**
     * Only slots 4 to 7 are mapped by ID; slots 1 to 3, the text views, come from their layout
     * binding tags, which the constructor clears.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.frameLayout, 4);
        VIEW_ID_MAP.put(R.id.sizeTextLayout, 5);
        VIEW_ID_MAP.put(R.id.rotateButton, 6);
        VIEW_ID_MAP.put(R.id.boardCardView, 7);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    // Writes width, height and unit of the bound export size into the text views.
    @Override
    public final void executeBindings() {
        String heightText;
        float height;
        String unit;
        float width;
        String widthText;
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so an invalidation after this point
            // schedules another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExportSize exportSize = (ExportSize) (Object) this.exportSize;
        // Mask 3 tests bits 1 and 2; invalidateAll sets 2, so 2 & 3 = 2 and the texts are rebuilt.
        if ((flags & 3) != 0) {
            if (exportSize != null) {
                width = exportSize.getWidth();
                height = exportSize.getHeight();
                unit = exportSize.getUnit();
            } else {
                // A null size shows as "0.0" by "0.0" with a null unit.
                width = 0.0f;
                height = 0.0f;
                unit = null;
            }
            // For example, 12.5f becomes "12.5" and 300f becomes "300.0".
            widthText = Float.toString(width);
            heightText = Float.toString(height);
        } else {
            widthText = null;
            heightText = null;
            unit = null;
        }
        if ((flags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeWidthText, widthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeHeightText, heightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, unit);
        }
    }
    public ExportSizeBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Eight slots: the root, three tagged text views and four mapped IDs.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, VIEW_ID_MAP));
    }
    private ExportSizeBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (ConstraintLayout) bindings[0]);
        // -1 marks every bit dirty until invalidateAll replaces it with 2.
        this.dirtyFlags = -1L;
        CardView cardView = (CardView) bindings[7];
        FrameLayout frameLayout = (FrameLayout) bindings[4];
        AppCompatImageView rotateButton = (AppCompatImageView) bindings[6];
        LinearLayout sizeTextLayout = (LinearLayout) bindings[5];
        this.sizeWidthText = (TextView) bindings[1];
        this.sizeWidthText.setTag(null);
        this.sizeHeightText = (TextView) bindings[2];
        this.sizeHeightText.setTag(null);
        this.unitText = (TextView) bindings[3];
        this.unitText.setTag(null);
        ((ConstraintLayout) this.titleView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as handled without storing the value, so exportSize has to be
        // set through the field.
        return true;
    }
}

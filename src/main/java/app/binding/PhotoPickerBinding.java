/*
 * Concrete binding for the photo picker layout. The constructor maps a five-slot view array,
 * passes the frame, loading layout and RecyclerView up, tags the root and invalidates. No
 * variables are bound, so executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.R;

public final class PhotoPickerBinding extends PhotoPickerBaseBinding {
    public long dirtyFlags;
    /**
     * Slot 0 is the root FrameLayout; the progress bar and loading message take slots 3 and 4 but
     * are not kept.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.photosRecyclerView, 1);
        VIEW_ID_MAP.put(R.id.loadingLayout, 2);
        VIEW_ID_MAP.put(R.id.progressBar, 3);
        VIEW_ID_MAP.put(R.id.loadingMessageTv, 4);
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
            // One dirty bit is enough because no variable is bound; hasPendingBindings stays true
            // until executeBindings resets it.
            this.dirtyFlags = 1L;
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
    public PhotoPickerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, VIEW_ID_MAP));
    }
    private PhotoPickerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 2 comes before slot 1 to match the superclass parameter order of frame, loading
        // layout, RecyclerView.
        super(dataBindingComponent, root, (FrameLayout) bindings[0], (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        TextView loadingMessageTv = (TextView) bindings[4];
        ProgressBar progressBar = (ProgressBar) bindings[3];
        this.photoFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID without storing anything.
        return true;
    }
}

/*
 * Binds an image item card layout, mapping eleven view slots and passing slots 1, 4 and 3 to the
 * parent as its card, container and label. Construction clears the mapping tags on the views the
 * layout marked, registers the binding on the root and invalidates it. executeBindings snapshots
 * and resets the dirty flags under the lock, then calls the shared binding adapter on the card
 * when bit 1 or bit 2 was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;

import adapters.BindingAdapters;

public final class ImageZoomBinding extends CardLayoutBinding {

    /**
     * Ids listed here land in slots 5 to 10; slots 0 to 4 come from the layout's own binding tags.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(R.id.placeholder, 5);
        viewIdIndexMap.put(R.id.downloadImageView, 6);
        viewIdIndexMap.put(R.id.progressBar, 7);
        viewIdIndexMap.put(R.id.zoomButtonLayout, 8);
        viewIdIndexMap.put(R.id.zoomImageView, 9);
        viewIdIndexMap.put(R.id.rippleView, 10);
    }

    public long mDirtyFlags = -1;

    public ImageZoomBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewIdIndexMap));
    }

    // Receives the views mapped once by the public constructor.
    private ImageZoomBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (CardView) bindings[1],
                (RelativeLayout) bindings[4],
                (AppCompatTextView) bindings[3]);

        card.setTag(null);

        container.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        ((AppCompatImageView) bindings[2]).setTag(null);

        label.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int what) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            long previousDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            long changedFlags = previousDirtyFlags & 3;
            // Example: after invalidateAll the flags are 2; 2 & 3 = 2, so bit 4 is added and
            // dirtyFlags becomes 6, and 6 & 3 = 2 lets the adapter run.
            dirtyFlags = changedFlags != 0 && changedFlags != 0 ? previousDirtyFlags | 4 : previousDirtyFlags;
        }
        if ((dirtyFlags & 3) != 0) {
            // Reads only the card field and passes null as the second argument.
            BindingAdapters.bind(card, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

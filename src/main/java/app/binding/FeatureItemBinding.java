/*
 * Binds a Feature's title and icon into an item layout. setFeature, or setVariable with id 7,
 * stores the Feature, sets bit 0 and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock. Then, if either bit was set, it reads
 * the title and icon and writes them to titleText and imageView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.design.studio.R;
import com.design.studio.model.Feature;

public final class FeatureItemBinding extends FeatureItemBaseBinding  {

    // bit 0: feature changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public FeatureItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the ConstraintLayout root, 1 the image view, 2 the title text; no id map
        // is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FeatureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags on the image view, the root layout and the title after mapping.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final void setFeature(Feature feature) {
        this.feature = feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 7, the same id setVariable accepts.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, then bind outside it: a setFeature arriving during
        // the pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int featureIcon = 0;
        String featureTitle = null;
        Feature feature = this.feature;

        // Mask 0x3 makes both a changed Feature and a full rebind read the values. A null Feature
        // leaves icon 0 and title null, and those are still written below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (feature != null) {
                    // read feature.title
                    featureTitle = feature.getTitle();
                    // read feature.icon
                    featureIcon = feature.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AppCompatImageView imageView = this.imageView;
            // Throws if the image view is null, before the resource is set.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
            imageView.setImageResource(featureIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, featureTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 7 is handled; any other id returns false so the caller knows it was not
        // consumed.
        if (7 == variableId) {
            setFeature((Feature) variable);
            return true;
        }
        return false;
    }
}

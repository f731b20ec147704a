/*
 * Binds a card layout holding one text view and copies the parent binding's title string into that
 * text view. Construction maps the two views, clears their mapping tags, registers itself on the
 * root and calls invalidateAll. executeBindings then reads and resets the dirty flags under the
 * lock, and sets the text only when bit 1 or bit 2 was set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CardTitleBinding extends CardBaseBinding {

    public long mDirtyFlags = -1;

    public CardTitleBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private CardTitleBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (MaterialCardView) bindings[0],
                (AppCompatTextView) bindings[1]);
        ((MaterialCardView) cardView).setTag(null);
        ((AppCompatTextView) textView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, which the mask 3 in executeBindings picks up on the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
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
        long previousDirtyFlags;
        synchronized (this) {
            previousDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = (String) (Object) this.title;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the text is set; once
        // the flags are reset to 0 the mask gives 0 and the view is left alone.
        if ((previousDirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) textView, title);
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int what) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

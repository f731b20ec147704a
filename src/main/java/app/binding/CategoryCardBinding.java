/*
 * Binds an ImageCategory to a card. setCategory stores the category, sets bit 1 and requests a
 * rebind; invalidateAll sets bit 2; executeBindings copies the category title into the title view
 * when either bit is set. mapBindings gets no id table, so it collects only the root card in slot
 * 0 and the tagged title view in slot 1.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.design.studio.model.ImageCategory;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CategoryCardBinding extends CategoryItemBinding {
    public long dirtyFlags;

    public CategoryCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CategoryCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CardView) bindings[0], (AppCompatTextView) bindings[1]);
        // The all-ones value is overwritten by invalidateAll with 2, so the first pass always
        // writes the title.
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        this.titleTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageCategory imageCategory = this.category;
        // A null category yields a null title, and setText still applies it, clearing any earlier
        // text; with flags 1 and a category titled "Nature", the view shows "Nature".
        String title = ((3 & flags) == 0 || imageCategory == null) ? null : imageCategory.getTitle();
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.binding.CategoryItemBinding
    public final void setCategory(ImageCategory imageCategory) {
        this.category = imageCategory;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the category, the same id setCategory passes to notifyPropertyChanged.
        if (3 == variableId) {
            setCategory((ImageCategory) variable);
            return true;
        }
        return false;
    }
}

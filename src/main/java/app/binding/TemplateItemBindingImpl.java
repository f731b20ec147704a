/*
 * Binds a template grid item by handing the template's ratio string to BindingAdapters.setRatio on
 * the card. setTemplate, or setVariable with id 14, stores the template, sets bit 1 and requests a
 * rebind. invalidateAll sets bit 2, and executeBindings acts when either bit is set after taking
 * and clearing the flags under the lock. With no template, a null ratio is passed to the adapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.design.studio.ui.home.template.entity.Template;

import adapters.BindingAdapters;

public final class TemplateItemBindingImpl extends TemplateItemBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      // Covers slots 2–5; slot 1 (card) is found through its layout tag, and slot 0 is the root.
      viewIds.put(R.id.imageView, 2);
      sViewsWithIds.put(R.id.availabilityIndicator, 3);
      sViewsWithIds.put(R.id.moreBtn, 4);
      sViewsWithIds.put(R.id.lockImageView, 5);
   }

   public TemplateItemBindingImpl(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private TemplateItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // root is bindings[0], the same view that is passed in as view.
      super(bindingComponent, view, (AppCompatTextView)bindings[3], (CardView)bindings[1], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[4], (ConstraintLayout)bindings[0]);
      this.mDirtyFlags = -1L;
      // Once mapBindings has located the card and the root through their tags, both tags are
      // cleared.
      this.card.setTag((Object)null);
      this.root.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Template template = this.template;
      String ratio = null;
      // Example: after setTemplate(t) the flags are 1, so ratio becomes t.getRatio(); right after
      // construction the flags are 2 with a null template, so ratio stays null.
      if ((3L & dirtyFlags) != 0L && template != null) {
         ratio = template.getRatio();
      }

      if ((dirtyFlags & 3L) != 0L) {
         // The adapter receives the raw ratio string, null included; its effect on the card is
         // decided inside BindingAdapters.
         BindingAdapters.setRatio(this.card, ratio);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setTemplate(Template template) {
      this.template = template;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // 14 is the variable id used for template, the same id setVariable checks.
      this.notifyPropertyChanged(14);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            setTemplate((Template) variable);
            return true;
        }
        // Any other id is rejected with false.
        return false;
    }
}

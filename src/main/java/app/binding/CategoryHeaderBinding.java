/*
 * Binds a template-category header and shows the category's title in countText.
 * setTemplateCategory, or setVariable with id 3, stores the category, sets dirty bit 1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and writes the
 * title when bit 1 or bit 2 is set. invalidateAll sets bit 2, so the first pass writes the text
 * even when no category has been set yet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.R;
import com.design.studio.ui.home.template.entity.TemplateCategory;

public final class CategoryHeaderBinding extends TemplateCategoryBinding {
   /**
    * Covers slots 2–6 only; slot 1 (countText) is found through its layout tag rather than by id,
    * and slot 0 is the root.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(R.id.availabilityIndicator, 2);
      sViewsWithIds.put(R.id.newTextView, 3);
      sViewsWithIds.put(R.id.viewAllTextView, 4);
      sViewsWithIds.put(R.id.recyclerView, 5);
      sViewsWithIds.put(R.id.downloadingPlaceholder, 6);
   }

   public CategoryHeaderBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private CategoryHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Arguments follow the superclass's parameter order, not slot order; countText is
      // bindings[1].
      super(bindingComponent, view, (TextView)bindings[2], (LinearLayoutCompat)bindings[6], (TextView)bindings[3], (RecyclerView)bindings[5], (TextView)bindings[1], (TextView)bindings[4]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Once mapBindings has located countText by its tag, the tag is cleared.
      this.countText.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copying and zeroing the flags under the lock means a setter that runs during this pass
         // leaves fresh bits for the next pass instead of losing them.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      TemplateCategory category = this.templateCategory;
      String title = null;
      // Example: right after construction the flags are 2 and no category is set, so title stays
      // null and countText is set to null; after setTemplateCategory(c) the flags include 1 and
      // title becomes c.getTitle().
      if ((3L & dirtyFlags) != 0L && category != null) {
         title = category.getTitle();
      }

      if ((dirtyFlags & 3L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, title);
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
         // Bit 2 stands for a full refresh, and mask 3 in executeBindings covers it together with
         // the category bit 1.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setTemplateCategory(TemplateCategory category) {
      this.templateCategory = category;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // 3 is the variable id this class uses for templateCategory, the same id setVariable checks.
      this.notifyPropertyChanged(3);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setTemplateCategory((TemplateCategory) variable);
            return true;
        }
        // Any other id is rejected with false.
        return false;
    }
}

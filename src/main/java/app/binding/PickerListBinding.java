/*
 * Binds a picker-list layout with no variables. Slots 1–3 hold recyclerView, categoryPickerView
 * and contentViewGroup, and the constructor passes them to the superclass as picker view, group
 * and list. invalidateAll sets flag 1 and executeBindings only clears it, so hasPendingBindings is
 * true just between those two calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.R;
import com.oblemex.PickerRecyclerView;

public final class PickerListBinding extends PickerBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      // Ids are registered out of ascending slot order; only the slot numbers matter, and they
      // must match the casts in the private constructor.
      viewIds.put(R.id.contentViewGroup, 3);
      sViewsWithIds.put(R.id.categoryPickerView, 2);
      sViewsWithIds.put(R.id.recyclerView, 1);
   }

   public PickerListBinding(DataBindingComponent bindingComponent, View view) {
      // 4 slots: the root plus the three ids above.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private PickerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // categoryPickerView (slot 2), contentViewGroup (slot 3) and recyclerView (slot 1) are
      // passed in the order the superclass expects.
      super(bindingComponent, view, (PickerRecyclerView)bindings[2], (Group)bindings[3], (RecyclerView)bindings[1]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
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
         // Flag 1 is the only bit; it means a first or forced pass is pending.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, because this layout declares no variables.
        return true;
    }
}

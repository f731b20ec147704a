/*
 * Binds a layout made of a toolbar and a ViewPager2 inside a CoordinatorLayout root, and has no
 * variables. Slots 1 and 2 hold the toolbar and the pager and are passed to the superclass in that
 * order. The constructor tags the root with this binding and calls invalidateAll, which sets the
 * single flag 1. executeBindings only clears that flag, so hasPendingBindings is true just until
 * the first pass after each invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.design.studio.R;

public final class ToolbarPagerBinding extends ViewPagerBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.viewPager, 2);
   }

   public ToolbarPagerBinding(DataBindingComponent bindingComponent, View view) {
      // 3 slots: the root plus the toolbar and viewPager ids.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private ToolbarPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (Toolbar)bindings[1], (ViewPager2)bindings[2]);
      this.mDirtyFlags = -1L;
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      // Storing this binding in the root's dataBinding tag lets the library find this instance
      // again from the view.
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
         // Flag 1 is the only bit this class uses.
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

/*
 * Binds a preset-picker layout with no variables: a picker list in slot 1 and a create-preset
 * floating button in slot 2. The constructor passes the root, the button and the picker to the
 * superclass, then marks the binding pending. executeBindings only clears the single flag, so
 * hasPendingBindings is true only between invalidateAll and the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.oblemex.PickerRecyclerView;

public final class PresetPickerBinding extends PickerBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(R.id.framePickerView, 1);
      sViewsWithIds.put(R.id.createPresetFab, 2);
   }

   public PresetPickerBinding(DataBindingComponent bindingComponent, View view) {
      // 3 slots: the root plus framePickerView and createPresetFab.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private PresetPickerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slot 0, the root, is passed to the superclass as a ConstraintLayout view field and also
      // has its tag cleared below.
      super(bindingComponent, view, (ConstraintLayout)bindings[0], (ExtendedFloatingActionButton)bindings[2], (PickerRecyclerView)bindings[1]);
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
         // Flag 1 is the only bit; it means a pass is pending.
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

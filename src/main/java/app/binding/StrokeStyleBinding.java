/*
 * Binds the stroke-style settings panel, which has no variables. Twelve ids map to slots 1–12 of a
 * 13-slot array, and the constructor passes nine of these to the superclass: the bevel, miter and
 * round ButtonOval buttons, the category picker, the colors frame, the miter seek bar and its
 * text, strokeStyleLayout and the width seek bar. edgeStyleContainer, widthTextView and
 * textBarrier (slots 2, 6 and 10) are located but not passed on. invalidateAll sets the single
 * flag and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.design.studio.view.ButtonOval;
import com.oblemex.PickerRecyclerView;

public final class StrokeStyleBinding extends PickerSettingsBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(R.id.strokeStyleLayout, 1);
      sViewsWithIds.put(R.id.edgeStyleContainer, 2);
      sViewsWithIds.put(R.id.buttonRound, 3);
      sViewsWithIds.put(R.id.buttonBevel, 4);
      sViewsWithIds.put(R.id.buttonMiter, 5);
      sViewsWithIds.put(R.id.widthTextView, 6);
      sViewsWithIds.put(R.id.widthSeekBar, 7);
      sViewsWithIds.put(R.id.miterTextView, 8);
      sViewsWithIds.put(R.id.miterSeekBar, 9);
      sViewsWithIds.put(R.id.textBarrier, 10);
      sViewsWithIds.put(R.id.colorsFrame, 11);
      sViewsWithIds.put(R.id.categoryPickerView, 12);
   }

   public StrokeStyleBinding(DataBindingComponent bindingComponent, View view) {
      // 13 is the slot count: the root plus the twelve ids in the table.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 13, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private StrokeStyleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Arguments follow the superclass's parameter order, not slot order; for example,
      // buttonBevel comes first but sits in slot 4.
      super(bindingComponent, view, (ButtonOval)bindings[4], (ButtonOval)bindings[5], (ButtonOval)bindings[3], (PickerRecyclerView)bindings[12], (FrameLayout)bindings[11], (AppCompatSeekBar)bindings[9], (AppCompatTextView)bindings[8], (ConstraintLayout)bindings[1], (AppCompatSeekBar)bindings[7]);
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
         // Flag 1 is the only bit; it keeps hasPendingBindings true until the next
         // executeBindings.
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

/*
 * Binds an alignment-bar layout to its views and has no bindable variables, so the dirty-flag
 * cycle only records whether a binding pass is still due. The static table maps seven view ids to
 * slots 1–7 of an eight-slot array that mapBindings fills by walking the view tree, with the root
 * in slot 0. The private constructor hands five of those slots to the superclass, then calls
 * invalidateAll to mark the binding pending. The next executeBindings clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;

public final class AlignmentBarBinding extends FrameItemBinding {
   /**
    * Id-to-slot table whose slot numbers must match the casts in the private constructor; for
    * example, caseBtn lands in slot 4 and is cast to FrameLayout there.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(R.id.startBtn, 1);
      sViewsWithIds.put(R.id.centreBtn, 2);
      sViewsWithIds.put(R.id.endBtn, 3);
      sViewsWithIds.put(R.id.caseBtn, 4);
      sViewsWithIds.put(R.id.caseBtnText, 5);
      sViewsWithIds.put(R.id.guideline, 6);
      sViewsWithIds.put(R.id.bottomGuideline, 7);
   }

   public AlignmentBarBinding(DataBindingComponent bindingComponent, View view) {
      // 8 is the slot count: the root in slot 0 plus the seven ids in the table.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private AlignmentBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Arguments follow the superclass's parameter order, not slot order; guideline and
      // bottomGuideline in slots 6 and 7 are located but not passed on.
      super(bindingComponent, view, (FrameLayout)bindings[4], (AppCompatTextView)bindings[5], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[1]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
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
         // 1 is the only flag this class uses; it keeps hasPendingBindings true until
         // executeBindings resets it to 0.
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

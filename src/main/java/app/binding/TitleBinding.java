/*
 * Concrete binding for a title layout whose root is a LinearLayout. A two-slot mapping yields the
 * root and the title text view, and both are handed to LabelBaseBinding. The constructor then
 * clears the container's tag, registers the binding on the root and requests a first rebind.
 * executeBindings has nothing to evaluate beyond clearing the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;

public final class TitleBinding extends LabelBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.titleTextView, 1);
    }

    public TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
       // Slot 0 is the root and slot 1 is R.id.titleTextView, as VIEW_IDS maps it.
       this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
   }

   // Maps the tagged views once and hands them to the base constructor.
   private TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
       super(bindingComponent, view,
           (LinearLayout) bindings[0],
           (AppCompatTextView) bindings[1]);
       this.container.setTag(null);
       // Registering under R.id.dataBinding lets DataBindingUtil.getBinding return this binding
       // for the root.
       view.setTag(R.id.dataBinding, this);
       this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
       synchronized(this) {
           this.mDirtyFlags = 0;
       }

   }

   @Override
   public final boolean hasPendingBindings() {
       long dirtyFlags;
       synchronized(this) {
           dirtyFlags = this.mDirtyFlags;
           // A nonzero flag, either the initial -1 or the 1 from invalidateAll, means the rebind
           // has not run yet.
           if (dirtyFlags != 0) {
               return true;
           }
       }

       return false;
   }

   @Override
   public final void invalidateAll() {
       synchronized(this) {
           this.mDirtyFlags = 1;
       }

       this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object component, int fieldId) {
       return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

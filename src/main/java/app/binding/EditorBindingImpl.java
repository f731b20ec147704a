/*
 * Binds the editor activity layout, which includes content_editor as a child binding, and forwards
 * the view model and lifecycle owner into that child. setViewModel stores the model, sets bit 2
 * and requests a rebind. executeBindings passes the model to contentEditor when bit 2 or the
 * invalidate bit 4 is set, then runs the child's pending bindings. invalidateAll cascades into
 * contentEditor, and hasPendingBindings falls through to the child's state, so parent and child
 * refresh and report as a pair.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.design.studio.R;
import com.design.studio.ui.editor.EditorViewModel;

public final class EditorBindingImpl extends EditorBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public long mDirtyFlags;

   static {
      IncludedLayouts includes = new IncludedLayouts(2);
      sIncludes = includes;
      // The root view includes the content_editor layout as binding 1
      includes.layouts[0] = new String[]{"content_editor"};
      // Slot 1 of the two-slot bindings array receives the included binding.
      includes.indexes[0] = new int[]{1};
      includes.layoutIds[0] = new int[]{R.layout.content_editor};
   }

   public EditorBindingImpl(DataBindingComponent bindingComponent, View view) {
      // No id table is passed, because the only non-root slot is filled from the include.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, null));
   }

   private EditorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (EditorBinding2)bindings[1]);
      this.mDirtyFlags = -1L;
      // Registering the child routes its changes back through onFieldChange with localFieldId 0.
      this.setContainedBinding(this.contentEditor);
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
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

      EditorViewModel viewModel = this.viewModel;
      // Mask 6 is bit 2 (view model set) plus bit 4 (invalidateAll), so a child change alone (bit
      // 1) does not re-push the model.
      if ((dirtyFlags & 6L) != 0L) {
         this.contentEditor.setViewModel(viewModel);
      }

      // This runs after the model is pushed, so the child binds against the current model within
      // the same pass.
      ViewDataBinding.executeBindingsOn(this.contentEditor);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Reached only when this binding's own flags are 0.
      return this.contentEditor.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.contentEditor.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         // Local field 0 is the contentEditor binding registered in the constructor.
         return this.onChangeContentEditor((EditorBinding2)object, fieldId);
      }
   }

   private boolean onChangeContentEditor(EditorBinding2 binding, int fieldId) {
      // Only fieldId 0 counts as a change; it sets bit 1, which makes hasPendingBindings true but
      // is not in the mask executeBindings tests.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The child gets the same owner, so its observation follows the same lifecycle as the
      // parent.
      this.contentEditor.setLifecycleOwner(owner);
   }

   @Override
   public final void setViewModel(EditorViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      // 16 is the variable id used for viewModel, the same id setVariable checks.
      this.notifyPropertyChanged(16);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setViewModel((EditorViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Base binding for the editor activity layout, holding the included content-editor binding and an
 * EditorViewModel that subclasses push down through setViewModel. inflate uses DataBindingUtil
 * with the activity_editor layout, no parent view and no attachment.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.design.studio.ui.editor.EditorViewModel;

public abstract class EditorBinding extends ViewDataBinding {
   public static final int bindingId;
   public final EditorBinding2 contentEditor;
   public EditorViewModel viewModel;

   static {
      bindingId = 0;
   }

   public EditorBinding(Object bindingComponent, View view, EditorBinding2 contentEditor) {
      // 1 is the number of observed locals, which here is the included contentEditor binding.
      super(bindingComponent, view, 1);
      this.contentEditor = contentEditor;
   }

   public abstract void setViewModel(EditorViewModel viewModel);

   public static EditorBinding inflate(android.view.LayoutInflater inflater) {
      return (EditorBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.design.studio.R.layout.activity_editor, null, false);
   }
}

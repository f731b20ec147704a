/*
 * Abstract data-binding base for a layout with one TextView driven by a ContentCollection.
 * mContent holds the bound value, and subclasses must supply setContent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.design.studio.ui.editor.common.model.entity.ContentCollection;

public abstract class CollectionTextBinding extends ViewDataBinding {
  public ContentCollection mContent;

  public final TextView textView;

  public CollectionTextBinding(Object _bindingComponent, View _root, TextView textView) {
    // The 0 is the number of observed local fields, so this base class watches no observables of
    // its own.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setContent(ContentCollection content);
}

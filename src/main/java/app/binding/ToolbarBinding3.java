/*
 * Holds a layout's toolbar as a final field for a subclass to fill, with no data variables and no
 * watched observables.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding3 extends ViewDataBinding {

  public final Toolbar toolbar;

  public ToolbarBinding3(Object _bindingComponent, View _root,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}

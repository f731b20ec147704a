/*
 * Abstract data-binding base that exposes a divider view and an icon image for subclasses to map
 * from a layout. The 0 passed up means no observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
  public final View divider;

  public final AppCompatImageView icon;

  public ImageBinding(Object _bindingComponent, View _root, View divider,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.icon = icon;
  }
}

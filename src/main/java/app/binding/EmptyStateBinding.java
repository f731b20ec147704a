/*
 * Abstract data-binding base for an empty-state layout, keeping its ConstraintLayout container and
 * ImageView. It declares no variables, and the 0 passed to ViewDataBinding means no observable
 * fields are watched.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

  public static final int ZERO;

  public final ConstraintLayout container;

  public final ImageView image;

  static {
    ZERO = 0;
  }

  public EmptyStateBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.image = image;
  }
}

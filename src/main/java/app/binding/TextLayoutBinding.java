/*
 * Abstract data-binding base with a container view and a title TextView. One constructor sets only
 * the container, and the other sets both.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {
  public final View container;

  public TextView titleText;

  /**
   * This form leaves titleText null, so code that reads it after this constructor must check for
   * null.
   */
  public TextLayoutBinding(Object _bindingComponent, View _root, AppCompatImageView container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  /**
   * Sets both fields. titleText is not final, so other code can still reassign it later.
   */
  public TextLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout container,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleText = titleText;
  }
}

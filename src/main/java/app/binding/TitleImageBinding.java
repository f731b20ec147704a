/*
 * Holds a title view and an optional image view for a data-bound layout. The first constructor
 * takes a text title with an image, and the second takes a ConstraintLayout title and leaves
 * imageView null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends ViewDataBinding {
  public final View titleView;

  public AppCompatImageView imageView;

  public TitleImageBinding(Object _bindingComponent, View _root, TextView titleView,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.imageView = imageView;
  }

  public TitleImageBinding(Object _bindingComponent, View _root,
      ConstraintLayout titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }
}

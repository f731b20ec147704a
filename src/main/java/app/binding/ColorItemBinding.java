/*
 * Holds the three views of a color item layout as final fields for a subclass to fill; it defines
 * no data variables and binds no data.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ColorItemBinding extends ViewDataBinding {

  public final CardView cardView;

  public final AppCompatImageView colorView;

  public final View placeHolder;

  public ColorItemBinding(Object _bindingComponent, View _root,
      CardView cardView, AppCompatImageView colorView, View placeHolder) {
    // A local field count of zero means no observables are watched.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.colorView = colorView;
    this.placeHolder = placeHolder;
  }
}

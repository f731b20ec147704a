/*
 * Abstract data-binding base for a ConstraintLayout holding one image view. A subclass passes both
 * views in, and because the fields are final, the views stay fixed for the binding's lifetime.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final AppCompatImageView imageView;

  /** The same views under their ids' names (the implementation passes them in id order). */
  public final AppCompatImageView imageShowView;

  public BaseImageBinding(final Object localFieldId, final View root,
      final ConstraintLayout container, final AppCompatImageView imageView) {
    // The 0 is the count of observed local fields, so the base tracks no field changes.
    super(localFieldId, root, 0);
    this.container = container;
    this.imageView = imageView;
    this.imageShowView = imageView;
  }

  public static final int viewCount = 0;
}

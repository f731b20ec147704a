/*
 * Holds the root ConstraintLayout and the icon image of one item layout, so callers reach them
 * without looking them up by id. getRoot returns the layout passed first.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView icon;

  public ImageItemBinding2(ConstraintLayout rootView, AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

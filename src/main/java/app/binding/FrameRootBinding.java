package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameRootBinding implements ViewBinding {

  public final FrameLayout root;

  public final View divider;

  /**
   * The divider parameter comes before the root, the reverse of the field order.
   */
  public FrameRootBinding(View divider, FrameLayout root) {
    this.root = root;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}

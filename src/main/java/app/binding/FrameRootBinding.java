package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import z1.a_2;

public final class FrameRootBinding implements a_2 {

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

/*
 * View binding for a FrameLayout root with one required child, divider. bind looks the child up by
 * id and casts the given view itself to FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameRootBinding implements ViewBinding {

  public final FrameLayout root;

  public final View divider;

  public FrameRootBinding(View divider, FrameLayout root) {
    this.root = root;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /** item_scaler: the root FrameLayout and its divider tick. */
  public static FrameRootBinding bind(View view) {
    View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, com.design.studio.R.id.divider);
    // A missing divider fails at once with a NullPointerException naming the resource id, so no
    // binding is built with a null field.
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.design.studio.R.id.divider)));
    }
    return new FrameRootBinding(divider, (FrameLayout) view);
  }
}

/*
 * Plain view binding holding a root view, a LinearLayout panel and a ConstraintLayout content.
 * getRoot returns root as given, and this class does no lookup or null check.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PanelRootBinding implements ViewBinding {

  public final View root;

  public final LinearLayout panel;

  public final ConstraintLayout content;

  public PanelRootBinding(View root, LinearLayout panel, ConstraintLayout content) {
    this.root = root;
    this.panel = panel;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}

/*
 * Holds a ConstraintLayout root and two child views passed in by the caller, with no view lookup
 * or data binding; getRoot returns the ConstraintLayout so it can serve as the hosting view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View firstView;

  public final View secondView;

  public RootViewBinding(ConstraintLayout rootView, View firstView, View secondView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

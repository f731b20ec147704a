/*
 * Plain view binding with no dirty flags or variables: it holds a ConstraintLayout root, a
 * progress bar and a retry button, and getRoot returns the root given to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressButtonBinding implements androidx.viewbinding.ViewBinding {
   public final AppCompatButton retryButton;
   public final ProgressBar progressBar;
   public final ConstraintLayout root;

   public ProgressButtonBinding(ConstraintLayout root, ProgressBar progressBar, AppCompatButton button) {
      this.root = root;
      this.progressBar = progressBar;
      // The constructor parameter named button is what callers later reach as retryButton.
      this.retryButton = button;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}

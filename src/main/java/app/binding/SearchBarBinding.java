/*
 * Plain view binding pairing a ConstraintLayout root with its search EditText. getRoot returns
 * that root, and the constructor does no lookup or null check.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatEditText searchInput;

  public SearchBarBinding(ConstraintLayout root, AppCompatEditText searchInput) {
    this.root = root;
    this.searchInput = searchInput;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}

package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import z1.a_2;

/**
 * Holder for the search bar's root and input. getRoot returns the ConstraintLayout passed in.
 */
public final class SearchBarBinding implements a_2 {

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

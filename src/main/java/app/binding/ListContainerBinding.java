/*
 * Plain view-binding holder, not data binding. It keeps a root ConstraintLayout, a nested
 * EmptyStateBinding and a RecyclerView, has no rebind logic, and getRoot returns the stored
 * layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final EmptyStateBinding contentBinding;

  public final RecyclerView recyclerView;

  public ListContainerBinding(final ConstraintLayout root,
      final EmptyStateBinding contentBinding, final RecyclerView recyclerView) {
    this.root = root;
    this.contentBinding = contentBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}

/*
 * Exposes the category picker, loading layout, item list and root layout of a category picker
 * screen as final fields, each filled once by a subclass constructor; it declares no bindable
 * variables.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblemex.PickerRecyclerView;

public abstract class CategoryPickerBaseBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE = 0;

  public final PickerRecyclerView categoryPickerView;

  public final LinearLayout loadingLayout;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public CategoryPickerBaseBinding(Object _bindingComponent, View _root,
      PickerRecyclerView categoryPickerView, LinearLayout loadingLayout,
      RecyclerView recyclerView, ConstraintLayout rootLayout) {
    // The 0 passed up means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.categoryPickerView = categoryPickerView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }
}

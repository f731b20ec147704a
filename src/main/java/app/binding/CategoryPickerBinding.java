/*
 * Maps the category picker layout's views into the base fields and keeps no data variables, so its
 * binding pass only clears the dirty flag. The constructor fills a six-slot array from the layout,
 * hands four views to the base class and requests a first pass through invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblemex.PickerRecyclerView;

public final class CategoryPickerBinding extends CategoryPickerBaseBinding {
  /**
   * Slot numbers for the listed ids; slot 0 is the root, which the constructor casts to
   * ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.design.studio.R.id.recyclerView, 1);
    sViewsWithIds.put(com.design.studio.R.id.categoryPickerView, 2);
    sViewsWithIds.put(com.design.studio.R.id.loadingLayout, 3);
    sViewsWithIds.put(com.design.studio.R.id.progressBar, 4);
    sViewsWithIds.put(com.design.studio.R.id.loadingMessageTv, 5);
  }
  
  public long mDirtyFlags = -1L;

  public CategoryPickerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CategoryPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (PickerRecyclerView) bindings[2], (LinearLayout) bindings[3],
        (RecyclerView) bindings[1], (ConstraintLayout) bindings[0]);
    final TextView view5 = (TextView) bindings[5];
    final ProgressBar view4 = (ProgressBar) bindings[4];
    this.rootLayout.setTag(null);
    root.setTag(com.design.studio.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit; hasPendingBindings reports true until executeBindings
        // clears it.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is written to the views; the pass only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is accepted and the value is ignored.
        return true;
    }
}

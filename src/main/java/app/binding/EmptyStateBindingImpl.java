/*
 * Builds the empty-state binding from four view slots and otherwise does no binding work. With no
 * variables, invalidateAll only sets dirty bit 1 and requests a rebind, and executeBindings just
 * clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;

public final class EmptyStateBindingImpl extends EmptyStateBinding  {

  /**
   * Maps each layout id to its index in the array that mapBindings fills. Slot 0 holds the root
   * here, so the ids start at 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.createCaptionTextView, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.noDataPlaceholder, 3);
  }

  public EmptyStateBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private EmptyStateBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 2, the imageView id, becomes image; the base keeps no reference to slots 1 and 3.
    super(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[2]);
    // Views the base binding does not keep are still type-checked
    final TextView createCaptionTextView = (TextView) bindings[1];
    final LinearLayout noDataPlaceholder = (LinearLayout) bindings[3];
    container.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}

/*
 * Builds the scaler binding from two slots and does no binding work. With no variables,
 * invalidateAll sets dirty bit 1 and requests a rebind, and executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.design.studio.view.ScalerView;

public final class ScalerBindingImpl extends ScalerBinding2  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // scalerView takes slot 1; slot 0 is the root LinearLayout, which is why mapBindings is asked
    // for 2 slots.
    sViewsWithIds.put(R.id.scalerView, 1);
  }

  public ScalerBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
  }

  private ScalerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (LinearLayout) bindings[0], (ScalerView) bindings[1]);
    // Clears the binding tag on the root LinearLayout. The given view is then tagged with this
    // binding under R.id.dataBinding.
    this.root.setTag(null);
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
        return true;
    }
}

/*
 * Builds the toolbar screen binding from four slots. The toolbar in slot 1 goes to the
 * ToolbarBinding3 constructor, the views in slots 2 and 3 are only cast, and the CoordinatorLayout
 * root in slot 0 has its binding tag cleared. With no variables, invalidateAll sets dirty bit 1
 * and requests a rebind, and executeBindings just clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.design.studio.R;

public final class ToolbarBindingImpl extends ToolbarBinding3  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slots follow the order of these puts, and slot 0 is kept for the root, so four slots are
    // mapped.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.bannerAdContainerView, 2);
    sViewsWithIds.put(R.id.fragment_container_view, 3);
  }

  public ToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (Toolbar) bindings[1]);
    // Views the base binding does not keep are still type-checked
    final FragmentContainerView containerView = (FragmentContainerView) bindings[2];
    final FrameLayout frameLayout = (FrameLayout) bindings[3];
    ((CoordinatorLayout) bindings[0]).setTag(null);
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

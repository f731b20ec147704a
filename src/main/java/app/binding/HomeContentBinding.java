/*
 * Data binding for the home screen shell: a CoordinatorLayout with a toolbar, a fragment host, a
 * barrier and an ad container, of which only the toolbar is handed to the superclass. No
 * expressions are bound, so the dirty flag only tracks whether a rebind has been requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.design.studio.R;

public final class HomeContentBinding extends SimpleToolbarBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();

    // Slot 0 is the root CoordinatorLayout, which has no entry in this map.
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.fragment_container_view, 2);
    viewIds.put(R.id.bottomBarrier, 3);
    viewIds.put(R.id.bannerAdContainerView, 4);
  }

  public HomeContentBinding(final DataBindingComponent component, final View root) {
      this(component, root, mapBindings(component, root, 5, null, viewIds));
  }

  private HomeContentBinding(final DataBindingComponent component, final View root, Object[] bindings) {
    super(component, root, (Toolbar) bindings[1]);
    FragmentContainerView adContainerView = (FragmentContainerView) bindings[4];
    Barrier bottomBarrier = (Barrier) bindings[3];
    FrameLayout fragmentContainer = (FrameLayout) bindings[2];

    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);

    // Sets the flag to 1 and requests a rebind, which then only clears it.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int fieldId, final Object localFieldId, final int state) {
    // No observable fields are registered, so field changes are never reported as handled.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled; nothing is stored or rebound.
        return true;
    }
}

/*
 * Binds the activity_images layout, which has no variables: the constructor collects 17 views,
 * passes nine to ToolbarTabsBinding, type-checks the rest without keeping them, registers itself
 * on the root and schedules a pass that only clears the dirty flag. The toolbar, title, cancel and
 * done buttons, app bar, barrier and banner container are reachable only through the view tree.
 */
package app.binding;

import android.view.View;

import com.design.studio.R;

public final class ToolbarTabsBindingImpl extends ToolbarTabsBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Every slot from 1 to 16 is assigned by id; only the root CoordinatorLayout at slot 0 is
    // found without one.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.titleTextView, 3);
    sViewsWithIds.put(R.id.backButton, 4);
    sViewsWithIds.put(R.id.cancelButton, 5);
    sViewsWithIds.put(R.id.doneButton, 6);
    sViewsWithIds.put(R.id.searchEditText, 7);
    sViewsWithIds.put(R.id.searchButton, 8);
    sViewsWithIds.put(R.id.clearButton, 9);
    sViewsWithIds.put(R.id.searchGroup, 10);
    sViewsWithIds.put(R.id.titleGroup, 11);
    sViewsWithIds.put(R.id.tabs, 12);
    sViewsWithIds.put(R.id.viewPager, 13);
    sViewsWithIds.put(R.id.categoryRecyclerView, 14);
    sViewsWithIds.put(R.id.bottomBarrier, 15);
    sViewsWithIds.put(R.id.bannerAdContainerView, 16);
  }

  public ToolbarTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 17 slots hold indices 0 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ToolbarTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's alphabetical parameter order, so slot numbers jump around:
    // 4, 14, 9, 8, 7, 10, 12, 11, 13.
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
      , (androidx.constraintlayout.widget.Group) bindings[10]
      , (com.google.android.material.tabs.TabLayout) bindings[12]
      , (androidx.constraintlayout.widget.Group) bindings[11]
      , (androidx.viewpager.widget.ViewPager) bindings[13]
      );
    // views without a field; cast only to check their types
    com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    // A view of a different class here throws ClassCastException during construction.
    androidx.fragment.app.FragmentContainerView bannerAdContainerView = (androidx.fragment.app.FragmentContainerView) bindings[16];
    androidx.constraintlayout.widget.Barrier bottomBarrier = (androidx.constraintlayout.widget.Barrier) bindings[15];
    androidx.appcompat.widget.AppCompatImageView cancelButton = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    androidx.appcompat.widget.AppCompatImageView doneButton = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
    android.widget.TextView titleTextView = (android.widget.TextView) bindings[3];
    androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);

    // Tags the root so DataBindingUtil.getBinding can return this binding from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x1 is the single dirty bit, meaning everything must be rebound.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the lock so that a flag set on another thread is seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }
}

/*
 * Binds a picker layout with no variables, exposing its bottom divider and picker list through the
 * superclass and clearing the tag of the root found in slot 0; each bind pass only resets the
 * dirty flags.
 */
package app.binding;

import android.view.View;

import com.design.studio.R;

public final class PickerBindingImpl extends CardBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bottomDividerView, 1);
    sViewsWithIds.put(R.id.pickerRecyclerView, 2);
  }

  public PickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 for the root, and 1 and 2 from the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private PickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, the divider, is passed before slot 2, the picker list.
    super(bindingComponent, root
      , (android.view.View) bindings[1]
      , (com.oblemex.PickerRecyclerView) bindings[2]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

    // Lets the binding be found again from its root view through the R.id.dataBinding tag.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
        // Returns true for any id while storing nothing.
        return true;
    }
}

/*
 * Binds a picker layout that has no variables or expressions. The constructor maps four views by
 * index, passes the root ConstraintLayout as framePicker and slot 3 as platformPicker to
 * PickerLayoutBinding, clears the root's tag, registers itself on the root and requests a first
 * bind. executeBindings only clears dirtyFlags, so binding changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.design.studio.R;
import com.oblemex.PickerRecyclerView;

public final class FramePickerBinding extends PickerLayoutBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    // Slots 1 to 3 come from view ids. Slot 0, the root, is not in this table.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.framePickerView, 1);
    viewIds.put(R.id.dividerView, 2);
    viewIds.put(R.id.platformPickerView, 3);
  }

  public FramePickerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }
  private FramePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (PickerRecyclerView) bindings[3]
    );
    // Views bound without a field; the casts only check their types.
    View dividerView = (View) bindings[2];
    PickerRecyclerView framePickerView = (PickerRecyclerView) bindings[1];
    ((ConstraintLayout) this.framePicker).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses: invalidateAll sets it and executeBindings clears
      // it.
      dirtyFlags = 0x1l;
    }
    
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}

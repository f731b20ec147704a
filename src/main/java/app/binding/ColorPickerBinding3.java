/*
 * Data binding for a color-picker layout with no bound expressions. The constructor pulls six
 * views from the bindings array and hands the color picker and the picker list to the superclass.
 * The dirty flag only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.design.studio.R;

public final class ColorPickerBinding3 extends ColorPickerBinding2 {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();

    // Slot 0, the root ConstraintLayout, has no entry in this map.
    viewIds.put(R.id.bottomDividerView, 1);
    viewIds.put(R.id.pickerRecyclerView, 2);
    viewIds.put(R.id.dividerView, 3);
    viewIds.put(R.id.frameContainer, 4);
    viewIds.put(R.id.colorPickerView, 5);
  }

  public ColorPickerBinding3(final DataBindingComponent component, final View root) {
      // Six is the array size, one more than the highest slot index, 5.
      this(component, root, mapBindings(component, root, 6, null, viewIds));
  }

  private ColorPickerBinding3(final DataBindingComponent component, final View root, Object[] bindings) {
    super(component, root, (com.android.kit.colorpicker.CompatColorPicker) bindings[5], (com.oblemex.PickerRecyclerView) bindings[2]);
    View bottomDivider = (View) bindings[1];
    View divider = (View) bindings[3];
    FrameLayout frameContainer = (FrameLayout) bindings[4];

    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);

    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind, so this only clears the flags; hasPendingBindings then returns
    // false until the next invalidateAll.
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
      // 1 is the only flag this class uses; assigning rather than OR-ing replaces the initial -1.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int fieldId, final Object localFieldId, final int state) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

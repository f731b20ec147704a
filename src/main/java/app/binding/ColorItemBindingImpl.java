/*
 * Binds a color item layout that has no variables: the constructor locates the card, image and
 * placeholder views, registers itself on the root, and schedules one bind pass that only clears
 * the dirty flags.
 */
package app.binding;

import android.view.View;

import com.design.studio.R;

public final class ColorItemBindingImpl extends ColorItemBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.placeHolder, 1);
    sViewsWithIds.put(R.id.colorView, 2);
  }

  public ColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Slots 1 and 2 come from the ids mapped above, and the size 3 covers indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.cardview.widget.CardView) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (android.view.View) bindings[1]
      );
    // The card in slot 0 is the one view not found through the id map, so its lookup tag is
    // cleared here.
    this.cardView.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; any nonzero value makes hasPendingBindings report true until
        // executeBindings zeroes it.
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
        return true;
    }
}

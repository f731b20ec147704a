/*
 * Binds a color item layout that has no variables. The constructor maps three views and passes the
 * root card, the colorView image and the placeHolder view to ColorItemBinding in that order. It
 * then clears the root card's tag, registers itself on the root and requests a first bind. The
 * other methods only track dirtyFlags, which executeBindings clears without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.design.studio.R;

public final class PlaceholderBinding extends ColorItemBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    // placeHolder takes slot 1 and colorView takes slot 2, matching the casts in the private
    // constructor. Slot 0 is the root card.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.placeHolder, 1);
    viewIds.put(R.id.colorView, 2);
  }

  public PlaceholderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
  }
  private PlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CardView) bindings[0]
        , (AppCompatImageView) bindings[2]
        , (View) bindings[1]
    );
    ((CardView) this.cardView).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The single flag 0x1 marks a pending bind until executeBindings resets it to zero.
    synchronized(this) {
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
        // Reports any id as set without storing the value.
        return true;
    }
}

/*
 * Binds a card layout that holds a divider and an icon, with no data variables. The constructor
 * maps three views, passing slot 1 as divider and slot 2, found through iconView's id, as icon to
 * ImageBinding. It then clears the tags on the divider and the root card and stores itself on the
 * root. executeBindings only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.design.studio.R;

public final class IconBinding extends ImageBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.iconView, 2);
  }

  public IconBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
  }
  private IconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[1]
        , (AppCompatImageView) bindings[2]
    );
    this.divider.setTag(null);
    ((CardView) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 replaces the whole flag set, dropping the initial -1, and any nonzero value still
      // counts as pending.
      dirtyFlags = 0x2l;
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
    // Nothing is observed, so a field change never causes a rebind.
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
        // Accepts any id and reports success without keeping the value.
        return true;
    }
}

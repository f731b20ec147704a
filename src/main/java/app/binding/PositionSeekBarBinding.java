/*
 * Data binding for a ConstraintLayout with x and y seek bars and their labels. The constructor
 * takes five slots and passes the container and both seek bars to the superclass. No expressions
 * are bound, so executeBindings only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.design.studio.R;

public final class PositionSeekBarBinding extends DualSeekBarBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();

    // Odd slots are the text views and even slots the seek bars; slot 0, the container, is not
    // listed here.
    viewIds.put(R.id.xTextView, 1);
    viewIds.put(R.id.xSeekbarView, 2);
    viewIds.put(R.id.yTextView, 3);
    viewIds.put(R.id.ySeekbarView, 4);
  }

  public PositionSeekBarBinding(final DataBindingComponent component, final View root) {
      this(component, root, mapBindings(component, root, 5, null, viewIds));
  }

  private PositionSeekBarBinding(final DataBindingComponent component, final View root, Object[] bindings) {
    // The superclass order is container, x bar, y bar, which are slots 0, 2 and 4.
    super(component, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.vashisthg.startpointseekbar.StartPointSeekBar) bindings[2], (com.vashisthg.startpointseekbar.StartPointSeekBar) bindings[4]);
    TextView xTextView = (TextView) bindings[1];
    TextView yTextView = (TextView) bindings[3];

    container.setTag(null);
    root.setTag(R.id.dataBinding, this);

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
      // The constructor's call replaces the initial -1 with 1, so hasPendingBindings is true until
      // the first rebind.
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

/*
 * Data binding for a ConstraintLayout that shows a single image. Slot 0 is the root, and slot 1,
 * found by the image_show_view id, becomes both image fields of the superclass. There are no bound
 * expressions, so rebinds only clear the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.design.studio.R;

public final class ImageShowBinding extends BaseImageBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();

    viewIds.put(R.id.image_show_view, 1);
  }

  public ImageShowBinding(final DataBindingComponent component, final View root) {
      // Two slots: index 0 for the root and index 1 for the image.
      this(component, root, mapBindings(component, root, 2, null, viewIds));
  }

  private ImageShowBinding(final DataBindingComponent component, final View root, Object[] bindings) {
    super(component, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[1]);

    // Only the root's tag is cleared here; the image view is located by id, not by a tag.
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

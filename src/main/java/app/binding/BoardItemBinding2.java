/*
 * Binds a Board to a card item: executeBindings reads the thumbnail path and the export-size ratio
 * from the superclass's pickerView and hands both to the shared binding adapters. The constructor
 * finds the views once, from a four-slot array. A dirty-flag word guarded by the instance lock
 * decides whether a rebind has work to do.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.model.ExportSize;

import adapters.BindingAdapters;

public final class BoardItemBinding2 extends PickerBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  public final AppCompatImageView thumbnailView;

  static {
    // Maps a layout id to its slot in the bindings array; only slot 3 is found by id, and the
    // other slots are filled from the layout's own view tags.
    viewIds = new SparseIntArray();

    viewIds.put(R.id.gridPlaceholder, 3);
  }

  public BoardItemBinding2(final DataBindingComponent component, final View root) {
      this(component, root, mapBindings(component, root, 4, null, viewIds));
  }

  private BoardItemBinding2(final DataBindingComponent component, final View root, Object[] bindings) {
    super(component, root, (androidx.cardview.widget.CardView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[3]);

    ((androidx.cardview.widget.CardView) this.firstView).setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    thumbnailView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    thumbnailView.setTag(null);
    // Lets a lookup of this tag on the root view return this binding.
    root.setTag(R.id.dataBinding, this);

    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    String thumbPath = null;
    String ratio = null;
    Object localValue = this.pickerView;
    // Bit 1 comes from a variable change and bit 2 from invalidateAll. For example, after
    // construction dirty is 2, 2 & 3 is 2, so both views are refreshed.
    if((dirty & 3) != 0) {
      // A null pickerView, or a Board without an export size, passes null to the adapters.
      if(localValue != null) {
        thumbPath=((Board)localValue).getThumbPath();
        ExportSize exportSize=((Board)localValue).getExportSize();
        if(exportSize != null) {
          ratio = exportSize.getRatio();
        }
      }
    }

    if((dirty & 3) != 0) {
      BindingAdapters.setRatio((CardView) this.firstView, ratio);
      BindingAdapters.setThumbnail(this.thumbnailView, thumbPath);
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
      this.dirtyFlags = 2;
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

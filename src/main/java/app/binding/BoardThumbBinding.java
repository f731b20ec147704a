/*
 * Binds a Board held in the superclass's container field to a thumbnail card. Its export-size
 * ratio goes to the card and its thumbnail path to the image view. The views come from a
 * three-slot array with no id map, and a lock-guarded dirty-flag word drives the rebinds.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.model.ExportSize;

import adapters.BindingAdapters;

public final class BoardThumbBinding extends CardBinding {
  public long dirtyFlags = -1;

  public final AppCompatImageView thumbnailView;

  public BoardThumbBinding(final DataBindingComponent component, final View root) {
      // Passing null as the id map means every slot is located through the layout's view tags.
      this(component, root, mapBindings(component, root, 3, null, null));
  }

  private BoardThumbBinding(final DataBindingComponent component, final View root, Object[] bindings) {
    super(component, root, (androidx.cardview.widget.CardView) bindings[1]);

    ((androidx.cardview.widget.CardView) this.cardView).setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    thumbnailView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    thumbnailView.setTag(null);
    root.setTag(R.id.dataBinding, this);

    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    // Copying and clearing the flags under the lock keeps any flag set while the views update for
    // the next pass, instead of losing it.
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    String thumbPath = null;
    String ratio = null;
    // A value that is not a Board throws ClassCastException at the casts below; a null value
    // leaves both adapter arguments null.
    Object localValue = this.container;
    if((dirty & 3) != 0) {
      if(localValue != null) {
        thumbPath=((Board)localValue).getThumbPath();
        ExportSize exportSize=((Board)localValue).getExportSize();
        if(exportSize != null) {
          ratio = exportSize.getRatio();
        }
      }
    }

    if((dirty & 3) != 0) {
      BindingAdapters.setRatio((CardView) this.cardView, ratio);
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
        // Reports every variable as handled without storing it, so only container feeds
        // executeBindings.
        return true;
    }
}

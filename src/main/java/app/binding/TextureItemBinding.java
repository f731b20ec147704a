/*
 * Binds a Texture's thumbnail to an item inside a RelativeLayout. setVariable stores any Texture
 * it is given, marks bit 1 dirty and requests a rebind; executeBindings then passes the thumbnail
 * to the shared adapter. The constructor fills eight slots, six by id and slot 1 (the thumbnail
 * view) by layout tag, and gives slot 3 to the superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.design.studio.R;
import com.design.studio.model.Texture;

import adapters.BindingAdapters;

public final class TextureItemBinding extends TextLayoutBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  public final AppCompatImageView thumbnailView;

  /**
   * Private to this class, so it is set only through setVariable.
   */
  private Texture texture;

  static {
    viewIds = new SparseIntArray();

    viewIds.put(R.id.downloadLayout, 2);
    viewIds.put(R.id.downloadImageView, 3);
    viewIds.put(R.id.progressBar, 4);
    viewIds.put(R.id.rippleView, 5);
    viewIds.put(R.id.lockLayout, 6);
    viewIds.put(R.id.lockImageView, 7);
  }

  public TextureItemBinding(final DataBindingComponent component, final View root) {
      this(component, root, mapBindings(component, root, 8, null, viewIds));
  }

  private TextureItemBinding(final DataBindingComponent component, final View root, Object[] bindings) {
    super(component, root, (androidx.appcompat.widget.AppCompatImageView) bindings[3]);
    RelativeLayout downloadLayout = (RelativeLayout) bindings[2];
    AppCompatImageView lockImageView = (AppCompatImageView) bindings[7];
    RelativeLayout lockLayout = (RelativeLayout) bindings[6];
    ProgressBar progressBar = (ProgressBar) bindings[4];
    View rippleView = (View) bindings[5];

    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    thumbnailView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    thumbnailView.setTag(null);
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

    String thumbnail = null;
    Texture textureModel = this.texture;
    // After construction dirty is 2 and texture is null, so the adapter first receives a null
    // thumbnail.
    if((dirty & 3) != 0) {
      if(textureModel != null) {
        thumbnail=textureModel.getThumbnail();
      }
    }

    if((dirty & 3) != 0) {
      BindingAdapters.setThumbnail(this.thumbnailView, thumbnail);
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
        // The id is not checked: any Texture is taken, whatever the variable id. Null fails
        // instanceof, so setVariable cannot clear a texture once one is set.
        if (variable instanceof Texture) {
            this.texture = (Texture) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            // Unlike the other setters in these bindings, there is no notifyPropertyChanged call,
            // only the rebind request.
            requestRebind();
        }
        // true is returned even when the value is not a Texture and nothing changes.
        return true;
    }
}

/*
 * Binds an ImageModel to a downloadable image card. setImage or setVariable stores the model and
 * marks bit 1 dirty; executeBindings later reads its ratio, background color, profile name,
 * thumbnail URL and download state into the views. The constructor fills twelve slots, six by id
 * and the rest by layout tag, and passes seven of them to the superclass, whose fields the rebind
 * writes to.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.design.studio.R;

import app.background.ImageLoaderKt;
import app.images.ImageModel;
import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DownloadItemBinding extends ImageItemBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  public final View backgroundView;

  static {
    viewIds = new SparseIntArray();

    viewIds.put(R.id.placeholder, 6);
    viewIds.put(R.id.downloadImageView, 7);
    viewIds.put(R.id.progressBar, 8);
    viewIds.put(R.id.zoomButtonLayout, 9);
    viewIds.put(R.id.zoomImageView, 10);
    viewIds.put(R.id.rippleView, 11);
  }

  public DownloadItemBinding(final DataBindingComponent component, final View root) {
      this(component, root, mapBindings(component, root, 12, null, viewIds));
  }

  private DownloadItemBinding(final DataBindingComponent component, final View root, Object[] bindings) {
    // The superclass arguments are slots 1, 7, 5, 4, 3, 8 and 9, in that order.
    super(component, root, (androidx.cardview.widget.CardView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (android.widget.RelativeLayout) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (android.widget.ProgressBar) bindings[8], (android.widget.RelativeLayout) bindings[9]);
    AppCompatImageView placeholderView = (AppCompatImageView) bindings[6];
    View rippleView = (View) bindings[11];
    AppCompatImageView zoomView = (AppCompatImageView) bindings[10];

    ((androidx.cardview.widget.CardView) this.cardView).setTag(null);
    placeholderLayout.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    backgroundView = (View) bindings[2];
    backgroundView.setTag(null);
    placeholderText.setTag(null);
    zoomImageView.setTag(null);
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
    ImageModel imageModel = this.image;
    String ratio = null;
    String profileName = null;
    int placeholderVisibility = 0;
    int background = 0;
    String thumbUrl = null;
    boolean downloaded = false;
    // Defaults when the model is null: no ratio or text, background color 0 (a fully transparent
    // drawable), no thumbnail load, and downloaded false, so the placeholder stays visible.
    if((dirty & 3) != 0) {
      if(imageModel != null) {
        downloaded=imageModel.isDownloaded();
        background=imageModel.getBackgroundColor();
        ratio=imageModel.getRatio();
        thumbUrl=imageModel.getThumbUrl();
        profileName=imageModel.getProfileName();
      }
      if((dirty & 3) != 0) {
        if(downloaded) {
          dirty |= 8;
        } else {
          dirty |= 4;
        }
      }
      // 8 and 0 are View.GONE and View.VISIBLE; for example, a downloaded image hides the
      // placeholder layout.
      if(downloaded) {
        placeholderVisibility = 8;
      } else {
        placeholderVisibility = 0;
      }
    }

    if((dirty & 3) != 0) {
      BindingAdapters.setRatio(this.cardView, ratio);
      this.placeholderLayout.setVisibility(placeholderVisibility);
      // A fresh drawable is made on every rebind from the model's color int.
      this.backgroundView.setBackground(new ColorDrawable(background));
      TextViewBindingAdapter.setText(this.placeholderText, profileName);
      // With no URL the load is skipped, so the zoom image keeps whatever it last showed.
      if (thumbUrl != null) {
        ImageLoaderKt.loadImage(this.zoomImageView, thumbUrl);
      }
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
  public final void setImage(ImageModel image) {
    this.image = image;
    // Bit 1 is OR-ed in so that a pending invalidateAll bit 2 is not lost; either bit passes the 3
    // mask.
    synchronized (this) {
      dirtyFlags |= 1;
    }
    // 12 is the same id that setVariable accepts for the image.
    notifyPropertyChanged(12);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value of another type under id 12 throws
        // ClassCastException.
        if (12 == variableId) {
            setImage((ImageModel) variable);
            return true;
        }
        return false;
    }
}

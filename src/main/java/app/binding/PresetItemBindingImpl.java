/*
 * Binds one preset entry: setPreset stores the model and marks bit 0x1, and executeBindings reads
 * the preset's name, shows it in the text view and picks a thumbnail drawable by that name. The
 * constructor's invalidateAll sets bit 0x2, so a first pass runs with a null preset, which sets
 * null text and leaves the thumbnail untouched.
 */
package app.binding;

import android.content.Context;
import android.view.View;

import com.design.studio.R;

import java.util.Locale;

public final class PresetItemBindingImpl extends PresetBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.presetsRecyclerView, 3);
  }

  public PresetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 4 covers slots 0 to 3, and only the recycler at 3 is found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private PresetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    this.thumbnailView.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public void setPreset(com.design.studio.model.Preset Preset) {
    this.preset = Preset;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Property id 13 matches the id setVariable accepts for the preset.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.design.studio.model.Preset preset = this.preset;
    java.lang.String presetName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (preset != null) {
                    // read preset.name
                    presetName = preset.getName();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.appcompat.widget.AppCompatImageView imageView = this.thumbnailView;
        // the thumbnail is the drawable named "ic_" plus the lower-case preset name
        if (presetName != null) {
            java.lang.String lowerCaseName = presetName.toLowerCase(Locale.ROOT);
            // Every space becomes an underscore: a preset named "Square Post" gives
            // "ic_square_post".
            java.lang.String resourceName = "ic_".concat(kotlin.text.StringsKt.replace(lowerCaseName, " ", "_", false));
            Context context = imageView.getContext();
            // getIdentifier looks the name up among drawables in the app's own package and returns
            // 0 when none matches.
            imageView.setImageResource(context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName()));
        }
        // Unlike the thumbnail, the text is set even when the name is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, presetName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): preset
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, and a value that is not a Preset throws ClassCastException.
        if (13 == variableId) {
            setPreset((com.design.studio.model.Preset) variable);
            return true;
        }
        return false;
    }
}

/*
 * Binds a TemplatePreset to the item views. setPreset stores the preset, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under the lock; when either bit was set, it reads the preset's name and icon and hands them to
 * the text and image adapters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.design.studio.R;
import com.design.studio.ui.home.template.entity.TemplatePreset;
import com.google.android.material.card.MaterialCardView;

public final class TemplatePresetItemBindingImpl extends TemplatePresetItemBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Only the card needs an id entry. Slots 1 and 2, icon and name, are found through their
    // binding tags, which the constructor then clears, and slot 0 is the root container.
    sViewsWithIds.put(R.id.imageCardView, 3);
  }

  public TemplatePresetItemBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private TemplatePresetItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0],
        (TextView) bindings[2]);
    // The card view is not kept by the base binding but is still type-checked
    final MaterialCardView imageCardView = (MaterialCardView) bindings[3];
    icon.setTag(null);
    container.setTag(null);
    name.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TemplatePreset preset = this.mPreset;
    long changed = flags & 3L;
    String presetName;
    String presetIcon;
    // A null preset, or no pending change, leaves both values null. For example, setPreset(null)
    // sets bit 1, so the adapters below are still called and receive null for the icon and the
    // text.
    if (changed != 0L && preset != null) {
      presetName = preset.getName();
      presetIcon = preset.getIcon();
    } else {
      presetName = null;
      presetIcon = null;
    }
    // With flags at 0 nothing is touched, so a rebind with no pending change leaves the views as
    // they are.
    if (changed != 0L) {
      BindingAdapters.setImageUrl(icon, presetIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(name, presetName);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final void setPreset(TemplatePreset preset) {
    this.mPreset = preset;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    // Uses the same id 13 that setVariable matches.
    notifyPropertyChanged(13);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setPreset((TemplatePreset) variable);
            return true;
        }
        return false;
    }
}

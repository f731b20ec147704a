/*
 * Binds a template preset screen: setPreset stores the preset and sets bit 0x1, and
 * executeBindings copies its name into the title and hands its icon, with the thumbnail view, to
 * BindingAdapters.loadIcon. The layout's search bar, search and clear buttons and fragment
 * container are mapped only to check their types and are not kept in fields. Bit 0x2 from
 * invalidateAll forces a full first pass that applies nulls before any preset arrives.
 */
package app.binding;

import android.view.View;

import com.design.studio.R;

import adapters.BindingAdapters;

public final class TemplateSearchBindingImpl extends TemplatePresetBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 10 come from ids; slots 1 and 2, the thumbnail and title, and slot 0, the root,
    // are located without an id and so have their tags cleared below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.backButton, 4);
    sViewsWithIds.put(R.id.searchButton, 5);
    sViewsWithIds.put(R.id.searchLayout, 6);
    sViewsWithIds.put(R.id.searchBackButton, 7);
    sViewsWithIds.put(R.id.searchEditText, 8);
    sViewsWithIds.put(R.id.clearButton, 9);
    sViewsWithIds.put(R.id.fragment_container_view, 10);
  }

  public TemplateSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 11 slots span indices 0 to 10, one past the highest id slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private TemplateSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in superclass order: the back button from slot 4 first, then thumbnail, title
    // and toolbar.
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.Toolbar) bindings[3]
      );
    // views without a field; cast only to check their types
    androidx.appcompat.widget.AppCompatImageView clearButton = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
    android.widget.FrameLayout fragmentContainerView = (android.widget.FrameLayout) bindings[10];
    androidx.appcompat.widget.AppCompatImageView searchBackButton = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
    androidx.appcompat.widget.AppCompatImageView searchButton = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    androidx.appcompat.widget.AppCompatEditText searchEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[8];
    android.widget.LinearLayout searchLayout = (android.widget.LinearLayout) bindings[6];
    this.thumbnailView.setTag(null);
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);

    root.setTag(R.id.dataBinding, this);
    // Sets flag 0x2 and asks for a rebind, so the first executeBindings applies even a null
    // preset.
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
  public void setPreset(com.design.studio.ui.home.template.entity.TemplatePreset Preset) {
    this.preset = Preset;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Uses property id 13, the same id setVariable checks for the preset.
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
    com.design.studio.ui.home.template.entity.TemplatePreset preset = this.preset;
    java.lang.String presetName = null;
    java.lang.String presetIcon = null;

    // 0x3 covers the preset bit and the full-invalidate bit, so either one triggers a read.
    if ((dirtyFlags & 0x3L) != 0) {



                if (preset != null) {
                    // read preset.name
                    presetName = preset.getName();
                    // read preset.icon
                    presetIcon = preset.getIcon();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // Both calls run whenever a pass is due, receiving a null icon and name while no preset is
        // set.
        BindingAdapters.loadIcon(this.thumbnailView, presetIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, presetName);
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
        // Other ids return false, and a value of another type throws ClassCastException from the
        // cast.
        if (13 == variableId) {
            setPreset((com.design.studio.ui.home.template.entity.TemplatePreset) variable);
            return true;
        }
        return false;
    }
}

/*
 * Binds one export size entry: setExportSize stores the model, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings later reads its complete name and ratio and applies them to the
 * label and card. The constructor's invalidateAll sets bit 0x2, so the first pass runs even before
 * any model is set and passes nulls to both adapters. Flags are swapped out under the object's
 * lock, so a set that arrives during a pass marks a new pass rather than being cleared by the
 * running one.
 */
package app.binding;

import android.view.View;

import com.design.studio.R;

import adapters.BindingAdapters;

public final class ExportSizeItemBindingImpl extends ExportSizeBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.backgroundView, 3);
  }

  public ExportSizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 4 spans indices 0 to 3, and only the background at 3 is found through the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ExportSizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (com.google.android.material.card.MaterialCardView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // view without a field; cast only to check its type
    android.widget.FrameLayout backgroundView = (android.widget.FrameLayout) bindings[3];
    // Card and label sit in slots 1 and 2, outside the id map, so their lookup tags are cleared
    // like the root's.
    this.card.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.label.setTag(null);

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
  public void setExportSize(com.design.studio.model.ExportSize ExportSize) {
    this.exportSize = ExportSize;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Id 6 is the same id setVariable accepts for the export size, so observers of that property
    // hear of the change.
    notifyPropertyChanged(6);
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
    com.design.studio.model.ExportSize exportSize = this.exportSize;
    java.lang.String exportSizeRatio = null;
    java.lang.String exportSizeCompleteName = null;

    // Mask 0x3 covers both the model bit and the full-invalidate bit; for example 0x2 from the
    // constructor or 0x1 from setExportSize both pass.
    if ((dirtyFlags & 0x3L) != 0) {



                if (exportSize != null) {
                    // read exportSize.completeName
                    exportSizeCompleteName = exportSize.getCompleteName();
                    // read exportSize.ratio
                    exportSizeRatio = exportSize.getRatio();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.setRatio(this.card, exportSizeRatio);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, exportSizeCompleteName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): exportSize
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is rejected with false, and a value of the wrong type throws
        // ClassCastException from the cast.
        if (6 == variableId) {
            setExportSize((com.design.studio.model.ExportSize) variable);
            return true;
        }
        return false;
    }
}

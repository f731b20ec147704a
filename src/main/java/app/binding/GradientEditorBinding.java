/*
 * Maps the gradient editor layout into the base class fields and binds no data variables. The
 * constructor fills an eleven-slot array, with slot 0 as the root ConstraintLayout and slots 1 to
 * 10 set by the id table. It passes ten views to the base class and calls invalidateAll, so a
 * first binding pass is scheduled; that pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblemex.PickerRecyclerView;

public final class GradientEditorBinding extends GradientEditorBaseBinding {
  /**
   * Slot order here decides the casts in the constructor, so moving an id to another slot means
   * changing the matching cast and argument position.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.design.studio.R.id.gradientPickerView, 1);
    sViewsWithIds.put(com.design.studio.R.id.selectionLayout, 2);
    sViewsWithIds.put(com.design.studio.R.id.editColorButton, 3);
    sViewsWithIds.put(com.design.studio.R.id.colorsRecyclerView, 4);
    sViewsWithIds.put(com.design.studio.R.id.orientationBtn, 5);
    sViewsWithIds.put(com.design.studio.R.id.orientationmageView, 6);
    sViewsWithIds.put(com.design.studio.R.id.gradientTypeBtn, 7);
    sViewsWithIds.put(com.design.studio.R.id.gradientTypeView, 8);
    sViewsWithIds.put(com.design.studio.R.id.groupDetails, 9);
    sViewsWithIds.put(com.design.studio.R.id.categoryPickerView, 10);
  }
  
  public long mDirtyFlags = -1L;

  public GradientEditorBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private GradientEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (PickerRecyclerView) bindings[10], (RecyclerView) bindings[4],
        (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], (CardView) bindings[7],
        (View) bindings[8], (Group) bindings[9], (RelativeLayout) bindings[5],
        (AppCompatImageView) bindings[6], (RelativeLayout) bindings[2]);
    final AppCompatImageView view3 = (AppCompatImageView) bindings[3];
    // Only the root's tag is cleared, and the root is then tagged with this binding, which lets
    // the data binding library map the root view back to this object.
    this.rootLayout.setTag(null);
    root.setTag(com.design.studio.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit; hasPendingBindings stays true until executeBindings runs.
        mDirtyFlags = 1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and its value dropped, since this layout has no variables.
        return true;
    }
}

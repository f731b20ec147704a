/*
 * Binds the import screen layout, which has no variables: the constructor collects 16 views, hands
 * eleven of them to ImportBinding in its parameter order, and schedules a bind pass that only
 * resets the dirty flag. Only the root layout is located without an id entry, so it alone has its
 * tag cleared.
 */
package app.binding;

import android.view.View;

import com.design.studio.R;

public final class ImportBindingImpl extends ImportBinding  {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Ids map to fixed slots 1 to 15, and slot 0 is left for the root layout, which has no entry
    // here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.importButton, 2);
    sViewsWithIds.put(R.id.typePickerView, 3);
    sViewsWithIds.put(R.id.dividerView, 4);
    sViewsWithIds.put(R.id.pickerRecyclerView, 5);
    sViewsWithIds.put(R.id.bottomDividerView, 6);
    sViewsWithIds.put(R.id.downloadLayout, 7);
    sViewsWithIds.put(R.id.downloadButton, 8);
    sViewsWithIds.put(R.id.loadingLayout, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
    sViewsWithIds.put(R.id.loadingMessageTv, 11);
    sViewsWithIds.put(R.id.errorLayout, 12);
    sViewsWithIds.put(R.id.errorTextView, 13);
    sViewsWithIds.put(R.id.retryButton, 14);
    sViewsWithIds.put(R.id.authView, 15);
  }

  public ImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 16 must exceed the highest mapped index, 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows ImportBinding's parameters, not slot order: bindings[3], the type
    // picker, goes last and fills both the categoryRecyclerView and typePickerView fields.
    super(bindingComponent, root
      , (com.design.studio.view.RequireAuthView) bindings[15]
      , (androidx.appcompat.widget.AppCompatButton) bindings[8]
      , (android.widget.LinearLayout) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
      , (android.widget.LinearLayout) bindings[9]
      , (com.oblemex.PickerRecyclerView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (androidx.appcompat.widget.AppCompatButton) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.design.studio.ui.common.CategoryRecyclerView) bindings[3]
      );
    // views without a field; cast only to check their types
    android.view.View bottomDividerView = (android.view.View) bindings[6];
    android.view.View dividerView = (android.view.View) bindings[4];
    androidx.appcompat.widget.LinearLayoutCompat downloadLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
    android.widget.TextView loadingMessageTv = (android.widget.TextView) bindings[11];
    android.widget.ProgressBar progressBar = (android.widget.ProgressBar) bindings[10];
    this.rootLayout.setTag(null);

    root.setTag(R.id.dataBinding, this);
    // Sets flag 0x1 and requests the first pass; until executeBindings runs, hasPendingBindings
    // returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // No observable fields are registered, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, as no variable fields exist here.
        return true;
    }
}

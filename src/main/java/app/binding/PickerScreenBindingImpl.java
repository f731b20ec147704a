/*
 * Builds the picker screen binding from seventeen view slots. The id table fixes which view lands
 * in which slot; twelve of the sixteen views with ids go to the PickerSheetBinding constructor,
 * and the rest are only cast. With no variables, invalidateAll sets dirty bit 1 and requests a
 * rebind, and executeBindings just clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.google.android.material.card.MaterialCardView;
import com.oblemex.PickerRecyclerView;

public final class PickerScreenBindingImpl extends PickerSheetBinding  {

  /**
   * Slots 1 to 16 follow the order of these puts, and slot 0 holds the root ConstraintLayout, so
   * the size passed to mapBindings is 17. Adding a view means giving it a new slot index and
   * raising that size.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.pickerRecyclerView, 1);
    sViewsWithIds.put(R.id.categoryPickerView, 2);
    sViewsWithIds.put(R.id.searchCardView, 3);
    sViewsWithIds.put(R.id.searchEditText, 4);
    sViewsWithIds.put(R.id.closeSearchButton, 5);
    sViewsWithIds.put(R.id.searchButton, 6);
    sViewsWithIds.put(R.id.highlightView, 7);
    sViewsWithIds.put(R.id.heartView, 8);
    sViewsWithIds.put(R.id.contentViewGroup, 9);
    sViewsWithIds.put(R.id.loadingLayout, 10);
    sViewsWithIds.put(R.id.progressBar, 11);
    sViewsWithIds.put(R.id.loadingMessageTv, 12);
    sViewsWithIds.put(R.id.errorLayout, 13);
    sViewsWithIds.put(R.id.errorTextView, 14);
    sViewsWithIds.put(R.id.retryButton, 15);
    sViewsWithIds.put(R.id.importButton, 16);
  }

  public PickerScreenBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
  }

  private PickerScreenBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example,
    // pickerRecyclerView in slot 1 is the eighth view argument, and categoryPickerView in slot 2
    // is the first. Reordering the id table without re-indexing these casts would hand views to
    // the wrong parameters or throw ClassCastException.
    super(bindingComponent, view, (PickerRecyclerView) bindings[2], (AppCompatImageView) bindings[5],
        (Group) bindings[9], (LinearLayout) bindings[13], (AppCompatTextView) bindings[14],
        (AppCompatButton) bindings[16], (LinearLayout) bindings[10], (PickerRecyclerView) bindings[1],
        (AppCompatButton) bindings[15], (MaterialCardView) bindings[6], (CardView) bindings[3],
        (AppCompatEditText) bindings[4]);
    // Views the base binding does not keep are still type-checked
    final AppCompatImageView heartView = (AppCompatImageView) bindings[8];
    final View highlightView = (View) bindings[7];
    final TextView loadingMessageTv = (TextView) bindings[12];
    final ProgressBar progressBar = (ProgressBar) bindings[11];
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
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
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

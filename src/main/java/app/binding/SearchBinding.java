/*
 * Binds a search screen with no data variables. The screen has a toolbar with title, back, cancel
 * and done controls, a search field with search and clear buttons, a result list, a no-result
 * message and a progress layout. The constructor maps 13 views by id and passes ten of them to
 * ListScreenBinding in that class's parameter order. It also checks the app bar and toolbar types,
 * clears the root CoordinatorLayout's tag and registers itself on the root. Binding only clears
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SearchBinding extends ListScreenBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    // Slots 1 to 12 come from ids, and slot 0 is the root CoordinatorLayout.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.appBarLayout, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.unsplash_picker_title_text_view, 3);
    viewIds.put(R.id.backButton, 4);
    viewIds.put(R.id.cancelButton, 5);
    viewIds.put(R.id.unsplash_picker_done_image_view, 6);
    viewIds.put(R.id.search_edit_text, 7);
    viewIds.put(R.id.searchButton, 8);
    viewIds.put(R.id.unsplash_picker_clear_image_view, 9);
    viewIds.put(R.id.recyclerView, 10);
    viewIds.put(R.id.no_result_text_view, 11);
    viewIds.put(R.id.progress_bar_layout, 12);
  }

  public SearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
  }
  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the ListScreenBinding parameters, not the slot numbers. The slots are
    // passed as 4 back, 5 cancel, 11 no-result text, 12 progress layout, 10 list, 8 search button,
    // 7 edit text, 9 clear, 6 done and 3 title. Reordering them would put each view in the wrong
    // field, or fail a cast at run time.
    super(bindingComponent, root
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[11]
        , (LinearLayout) bindings[12]
        , (RecyclerView) bindings[10]
        , (AppCompatImageView) bindings[8]
        , (AppCompatEditText) bindings[7]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[6]
        , (TextView) bindings[3]
    );
    // Views bound without a field; the casts only check their types.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    Toolbar toolbar = (Toolbar) bindings[2];
    ((CoordinatorLayout) bindings[0]).setTag(null);

    // Tagging the root lets the binding be retrieved from the view. invalidateAll then schedules
    // the first bind, which changes no view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1l;
    }
    
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as handled, and the value is dropped.
        return true;
    }
}

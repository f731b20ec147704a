/*
 * Binds a layout, with no variables, that holds a recycler list with a see-all button and a
 * permission prompt with a grant button. The constructor maps seven views by index and passes two
 * of them to TextLayoutBinding: the root ConstraintLayout as container and the prompt text in slot
 * 5 as titleText. The remaining views are only cast to check their types. The constructor then
 * clears the root tag, registers itself on the root and requests a first bind. executeBindings
 * clears dirtyFlags and updates no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RecyclerPermissionBinding extends TextLayoutBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    // Each view id gets a slot from 1 to 6. The array has 7 entries, and slot 0 is the root.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.recyclerViewContainer, 1);
    viewIds.put(R.id.seeAllBtn, 2);
    viewIds.put(R.id.recyclerView, 3);
    viewIds.put(R.id.permissionPromptLayout, 4);
    viewIds.put(R.id.textView3, 5);
    viewIds.put(R.id.grantPermissionButton, 6);
  }

  public RecyclerPermissionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
  }
  private RecyclerPermissionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Uses the four-argument TextLayoutBinding constructor, so container and titleText are both
    // set.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[5]
    );
    // Views bound without a field; the casts only check their types.
    Button grantPermissionButton = (Button) bindings[6];
    LinearLayout permissionPromptLayout = (LinearLayout) bindings[4];
    RecyclerView recyclerView = (RecyclerView) bindings[3];
    FrameLayout recyclerViewContainer = (FrameLayout) bindings[1];
    FloatingActionButton seeAllBtn = (FloatingActionButton) bindings[2];
    ((ConstraintLayout) this.container).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only one flag exists: invalidateAll sets it and executeBindings clears it.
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
    // No observed fields exist, so every change is ignored.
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
        // Returns true for any id and keeps nothing.
        return true;
    }
}

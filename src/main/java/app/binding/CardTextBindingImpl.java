/*
 * Implements the card binding. setText records the new string, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2 and also requests one. executeBindings later takes and
 * clears the flags under the lock, and pushes mText into label when either bit was set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.google.android.material.card.MaterialCardView;

public final class CardTextBindingImpl extends CardTextBinding  {

  public long dirtyFlags = -1L;

  public CardTextBindingImpl(DataBindingComponent bindingComponent, View view) {
    // Two slots and no id table: slot 0 is the card root, and slot 1 is the label, found through
    // its binding tag.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
  }

  private CardTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (MaterialCardView) bindings[0], (AppCompatTextView) bindings[1]);
    // Clears the binding tags that mapBindings used to find these views. The root view is then
    // tagged with this binding under R.id.dataBinding so it can be looked up from the view.
    card.setTag(null);
    label.setTag(null);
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
    String text = this.mText;
    // Mask 3 covers both bits. For example, a setText right after construction leaves flags at 2|1
    // = 3, and the text is applied once.
    if ((flags & 3L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(label, text);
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
  public final void setText(String text) {
    this.mText = text;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    // Uses the same id 15 that setVariable accepts.
    notifyPropertyChanged(15);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }
}

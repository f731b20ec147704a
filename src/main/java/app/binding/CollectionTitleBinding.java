/*
 * Shows a ContentCollection's title in a text view. setContent stores the collection and sets
 * dirty bit 0x1, and executeBindings later copies the title into textView. The flags word, guarded
 * by this object's lock, decides whether a pass does any work.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.ui.editor.common.model.entity.ContentCollection;

public final class CollectionTitleBinding extends CollectionTextBinding {
  public long mDirtyFlags = -1L;

  public CollectionTitleBinding(DataBindingComponent bindingComponent, View root) {
    // No id map is passed, so both slots come from the layout's bound views: slot 0 is the root
    // ConstraintLayout and slot 1 is the title text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private CollectionTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    final ConstraintLayout body = (ConstraintLayout) bindings[0];
    body.setTag(null);
    this.textView.setTag(null);
    root.setTag(com.design.studio.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the rebind-everything bit; the content bit 0x1 is set only by setContent.
        mDirtyFlags = 2L;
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
  public void setContent(ContentCollection Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 4 matches the id that setVariable routes to setContent.
    notifyPropertyChanged(4);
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
    ContentCollection content = this.mContent;
    java.lang.String contentTitle = null;

    // A null collection leaves the title null, and that null is still handed to setText whenever
    // either bit is set.
    if ((dirtyFlags & 0x3L) != 0) {
      if(content != null) {
        // read content.title
        contentTitle = content.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, contentTitle);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setContent((ContentCollection) variable);
            return true;
        }
        return false;
    }
}

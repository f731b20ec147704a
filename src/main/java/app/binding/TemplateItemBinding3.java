/*
 * Binds a Template to a card item, setting only the card's aspect ratio from the template on each
 * rebind. The constructor fills six slots, four by id and slot 1 (the card) by layout tag, and
 * hands five of them to the superclass. setTemplate, or setVariable with id 14, marks the template
 * dirty and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.design.studio.R;
import com.design.studio.ui.home.template.entity.Template;

import adapters.BindingAdapters;

public final class TemplateItemBinding3 extends TemplateItemBinding2 {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();

    viewIds.put(R.id.imageView, 2);
    viewIds.put(R.id.availabilityIndicator, 3);
    viewIds.put(R.id.moreBtn, 4);
    viewIds.put(R.id.lockImageView, 5);
  }

  public TemplateItemBinding3(final DataBindingComponent component, final View root) {
      this(component, root, mapBindings(component, root, 6, null, viewIds));
  }

  private TemplateItemBinding3(final DataBindingComponent component, final View root, Object[] bindings) {
    // The superclass arguments are slots 3, 1, 2, 5 and 4, in that order.
    super(component, root, (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.cardview.widget.CardView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[4]);

    cardView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);

    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    String ratio = null;
    Template templateModel = this.template;
    // Mask 3 covers bit 1 from setTemplate and bit 2 from invalidateAll. For example, after
    // setTemplate dirty is 1, 1 & 3 is 1, and the ratio is reapplied.
    if((dirty & 3) != 0) {
      // A null template passes a null ratio to the adapter.
      if(templateModel != null) {
        ratio=templateModel.getRatio();
      }
    }

    if((dirty & 3) != 0) {
      BindingAdapters.setRatio(this.cardView, ratio);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int fieldId, final Object localFieldId, final int state) {
    return false;
  }

  @Override
  public final void setTemplate(Template template) {
    this.template = template;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    // 14 matches the id checked in setVariable.
    notifyPropertyChanged(14);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a non-Template value under id 14 throws ClassCastException.
        if (14 == variableId) {
            setTemplate((Template) variable);
            return true;
        }
        return false;
    }
}

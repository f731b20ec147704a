/*
 * Abstract data-binding base for a template preset item: an icon, a name text and their
 * ConstraintLayout container. It holds the bound TemplatePreset in mPreset, which the subclass's
 * setPreset stores and executeBindings later reads.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.design.studio.ui.home.template.entity.TemplatePreset;

public abstract class TemplatePresetItemBinding extends ViewDataBinding {

  public static final int ZERO;

  public TemplatePreset mPreset;

  public final AppCompatImageView icon;

  public final ConstraintLayout container;

  public final TextView name;

  static {
    ZERO = 0;
  }

  public TemplatePresetItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, ConstraintLayout container, TextView name) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.container = container;
    this.name = name;
  }

  public abstract void setPreset(TemplatePreset preset);
}

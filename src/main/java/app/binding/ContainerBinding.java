/*
 * Abstract data-binding base whose layout embeds a card item, exposed as itemBinding. It offers a
 * static inflate shortcut.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  public static final int version = 0;

  public final CardItemBinding2 itemBinding;

  public ContainerBinding(Object _bindingComponent, View _root, CardItemBinding2 itemBinding) {
    super(_bindingComponent, _root, 0);
    this.itemBinding = itemBinding;
  }

    /**
     * Inflates R.layout.activity_premium with no parent, without attaching it, and with the app's
     * default binding component. The result is then cast, and the cast throws if that layout does
     * not yield a ContainerBinding.
     */
    public static ContainerBinding inflate(android.view.LayoutInflater inflater) {
        return (ContainerBinding) ViewDataBinding.inflateInternal(inflater, com.design.studio.R.layout.activity_premium, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Binds a layout root with no named views and no observable fields, passing only the component and
 * root to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {


    public LayoutBindingBase(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }
}

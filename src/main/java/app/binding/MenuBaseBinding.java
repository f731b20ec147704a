/*
 * Abstract base binding that exposes a single menu view and watches zero observable fields.
 * Subclasses pass the mapped view in through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MenuBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public final com.design.studio.view.MenuView menuView;

    public MenuBaseBinding(Object _bindingComponent, View _root
        , com.design.studio.view.MenuView menuView
    ) {
        super(_bindingComponent, _root, 0);
        this.menuView = menuView;
    }

}

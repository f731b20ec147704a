/*
 * Holds the Toolbar of a layout as a final field set once by the constructor; MainBinding is one
 * subclass that supplies it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarBindingBase(Object _bindingComponent, View _root, Toolbar toolbar
        ) {
        // No observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
    }
}

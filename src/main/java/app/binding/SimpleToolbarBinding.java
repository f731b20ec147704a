/*
 * Base binding holding one toolbar given by a subclass; its local field count of zero means no
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public SimpleToolbarBinding(Object _bindingComponent, View _root, Toolbar toolbar) {
        super(_bindingComponent, _root, localFieldCount);
        this.toolbar = toolbar;
    }

    public static final int localFieldCount = 0;

}

/*
 * Abstract base pairing a toolbar with the binding of an included content layout; EditTextBinding
 * supplies both, and contentBinding is null when that layout has no content include.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final SearchBarBinding contentBinding;
    public final Toolbar toolbar;

    public ToolbarBinding(Object bindingComponent, View view, SearchBarBinding searchBarBinding, Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.contentBinding = searchBarBinding;
        this.toolbar = toolbar;
    }
}

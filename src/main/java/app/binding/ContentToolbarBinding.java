/*
 * Abstract base pairing a toolbar with an AppLinksContent built from an included layout.
 * AppLinksBinding supplies both, and content is null when bindContent received no included view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ContentToolbarBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;

    public final AppLinksContent content;
    public final Toolbar toolbar;

    static {
        LAYOUT_ID = 0;
    }

    public ContentToolbarBinding(
            Object bindingComponent,
            View view,
            AppLinksContent appLinksContent,
            Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.content = appLinksContent;
        this.toolbar = toolbar;
    }
}

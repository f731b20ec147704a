/*
 * Base binding for a home screen layout that holds six views supplied by a subclass: a blocking
 * view, a create button, two button rows, a card and a toolbar. Each is stored once as a final
 * field, and its local field count of zero means no observable fields are registered.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {

    public final View blockingView;
    public final AppCompatButton createNewButton;
    public final LinearLayout draftButton;
    public final CardView cardView;
    public final LinearLayout templateButton;
    public final Toolbar toolbar;

    public HomeBinding(Object _bindingComponent, View _root, View blockingView,
                       AppCompatButton createNewButton, LinearLayout draftButton,
                       CardView cardView, LinearLayout templateButton, Toolbar toolbar) {
        super(_bindingComponent, _root, localFieldCount);
        this.blockingView = blockingView;
        this.createNewButton = createNewButton;
        this.draftButton = draftButton;
        this.cardView = cardView;
        this.templateButton = templateButton;
        this.toolbar = toolbar;
    }

    /**
     * Passed to the superclass constructor as the number of observed fields.
     */
    public static final int localFieldCount = 0;

}

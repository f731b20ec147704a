/*
 * Abstract base that holds a back button, two sign-in buttons and a toolbar as final fields. A
 * concrete binding such as OnboardingBinding maps these views and passes them in once through the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class BackToolbarBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;

    public final AppCompatImageView backButton;
    public final AppCompatButton facebookButton;
    public final AppCompatButton googleButton;
    public final Toolbar toolbar;

    static {
        LAYOUT_ID = 0;
    }

    public BackToolbarBinding(
        Object bindingComponent,
        View view,
        AppCompatImageView backButton,
        AppCompatButton facebookButton,
        AppCompatButton googleButton,
        Toolbar toolbar) {
        super(bindingComponent, view, 0);
        // Each view is stored exactly as given, so a null argument from the subclass stays null in
        // the field.
        this.backButton = backButton;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.toolbar = toolbar;
    }
}

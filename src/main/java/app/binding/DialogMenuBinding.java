package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import base.RootBinding;
import util.ViewFinder;

import com.design.studio.R;
import com.design.studio.view.MenuView;

/**
 * Binding built by hand rather than by data binding. Views are found by id and the root is cast to
 * LinearLayoutCompat.
 */
public final class DialogMenuBinding implements RootBinding {

    public final LinearLayoutCompat rootView;

    public final AppCompatImageView closeButton;

    public final MenuView dialogMenuView;

    public final AppCompatTextView titleTextView;

    public DialogMenuBinding(
            LinearLayoutCompat rootView,
            AppCompatImageView closeButton,
            MenuView dialogMenuView,
            AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.dialogMenuView = dialogMenuView;
        this.titleTextView = titleTextView;
    }

    public static DialogMenuBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false. Layout params from the root's XML are
        // therefore not applied until the caller attaches the view.
        View rootView = inflater.inflate(R.layout.dialog_menu, null, false);
        // Each required child is looked up in turn; id holds the one that is missing.
        int id = R.ViewId.closeButton;
        AppCompatImageView closeButton = (AppCompatImageView) ViewFinder.findChildViewById(R.ViewId.closeButton, rootView);
        if (closeButton != null) {
            id = R.ViewId.dialogMenuView;
            MenuView dialogMenuView = (MenuView) ViewFinder.findChildViewById(R.ViewId.dialogMenuView, rootView);
            if (dialogMenuView != null) {
                // The negative, neutral and positive buttons must also exist. inflate throws if
                // any one is missing, even though the binding does not keep them.
                id = R.ViewId.negativeButton;
                AppCompatTextView negativeButton = (AppCompatTextView) ViewFinder.findChildViewById(R.ViewId.negativeButton, rootView);
                if (negativeButton != null) {
                    id = R.ViewId.neutralButton;
                    AppCompatTextView neutralButton = (AppCompatTextView) ViewFinder.findChildViewById(R.ViewId.neutralButton, rootView);
                    if (neutralButton != null) {
                        id = R.ViewId.positiveButton;
                        AppCompatTextView positiveButton = (AppCompatTextView) ViewFinder.findChildViewById(R.ViewId.positiveButton, rootView);
                        if (positiveButton != null) {
                            id = R.ViewId.titleTextView;
                            AppCompatTextView titleTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.ViewId.titleTextView, rootView);
                            if (titleTextView != null) {
                                return new DialogMenuBinding((LinearLayoutCompat) rootView, closeButton, dialogMenuView,
                                        titleTextView);
                            }
                        }
                    }
                }
            }
        }
        // Lookup order is close, menu, negative, neutral, positive, title. With several views
        // missing, the earliest one in that order is named.
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing child ends here, so inflate never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Returns the inflated LinearLayoutCompat root given to the constructor.
        return rootView;
    }
}

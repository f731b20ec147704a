/*
 * Inflates the dialog menu layout with plain view binding and holds its root, close button, menu
 * view and title. inflate looks up each required child by id in a fixed order and builds the
 * binding only when all of them are present. Otherwise it throws with the resource name of the
 * first missing view. getRoot returns the LinearLayoutCompat root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.design.studio.R;
import com.design.studio.view.MenuView;

public final class DialogMenuBinding implements ViewBinding {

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
        // With a null parent and attachToRoot false, the inflated layout comes back detached, and
        // the layout_ attributes on its root take effect only once it is added to a parent.
        View rootView = inflater.inflate(R.layout.dialog_menu, null, false);
        // Each required child is looked up in turn; id holds the one that is missing.
        int id = R.id.closeButton;
        AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.closeButton);
        if (closeButton != null) {
            id = R.id.dialogMenuView;
            MenuView dialogMenuView = (MenuView) ViewBindings.findChildViewById(rootView, R.id.dialogMenuView);
            if (dialogMenuView != null) {
                // The negative, neutral and positive buttons must also be present, so a layout
                // that lacks any of them fails at this point.
                id = R.id.negativeButton;
                AppCompatTextView negativeButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.negativeButton);
                if (negativeButton != null) {
                    id = R.id.neutralButton;
                    AppCompatTextView neutralButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.neutralButton);
                    if (neutralButton != null) {
                        id = R.id.positiveButton;
                        AppCompatTextView positiveButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.positiveButton);
                        if (positiveButton != null) {
                            id = R.id.titleTextView;
                            AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                            if (titleTextView != null) {
                                // The root is cast to LinearLayoutCompat, so a layout with a
                                // different root type fails here with ClassCastException.
                                return new DialogMenuBinding((LinearLayoutCompat) rootView, closeButton, dialogMenuView,
                                        titleTextView);
                            }
                        }
                    }
                }
            }
        }
        // If, say, closeButton is found but dialogMenuView is not, id still holds
        // R.id.dialogMenuView and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

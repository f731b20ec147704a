/*
 * Stores the scaler's views: two step buttons, a value text and a picker list on a LinearLayout
 * root. bind finds each child by id in a fixed order and stops at the first one that is missing.
 * The picker list is reachable under two field names that point to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.design.studio.R;
import com.oblemex.PickerRecyclerView;

/** The views of view_scaler (ScalerView): the step buttons, the value text and the scale list. */
public final class ScalerInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView negativeButton;
    public final AppCompatImageView positiveButton;
    public final TextView scalerTextView;
    public final PickerRecyclerView recyclerView;
    /** The scale list under the editor pages' name for it. */
    public final PickerRecyclerView scaleView;

    public ScalerInfoBinding(LinearLayout rootView, AppCompatImageView negativeButton, AppCompatImageView positiveButton,
                             TextView scalerTextView, PickerRecyclerView recyclerView) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.scalerTextView = scalerTextView;
        this.recyclerView = recyclerView;
        // Both fields point to the same picker, so a change made through one shows through the
        // other.
        this.scaleView = recyclerView;
    }

    /**
     * Looks the children up in order: negative button, positive button, value text, then list. Any
     * null ends the search and falls through to the exception.
     */
    public static ScalerInfoBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // missing view for the error message.
        int id = R.id.negativeButton;
        AppCompatImageView negativeButton = ViewBindings.findChildViewById(view, id);
        if (negativeButton != null) {
            id = R.id.positiveButton;
            AppCompatImageView positiveButton = ViewBindings.findChildViewById(view, id);
            if (positiveButton != null) {
                id = R.id.scalerTextView;
                TextView scalerTextView = ViewBindings.findChildViewById(view, id);
                if (scalerTextView != null) {
                    id = R.id.recyclerView;
                    PickerRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // Casts the given view to LinearLayout, so passing a root of any other
                        // type throws ClassCastException.
                        return new ScalerInfoBinding((LinearLayout) view, negativeButton, positiveButton, scalerTextView, recyclerView);
                    }
                }
            }
        }
        // Example: if scalerTextView is absent, id still holds R.id.scalerTextView, and the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

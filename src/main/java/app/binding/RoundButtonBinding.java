package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of view_button_round (RoundButton): the root and its icon. */
public final class RoundButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView icon;

    /** RoundButton passes 1 as the third argument; the binding keeps only the views. */
    public RoundButtonBinding(ConstraintLayout rootView, AppCompatImageView icon, int flags) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

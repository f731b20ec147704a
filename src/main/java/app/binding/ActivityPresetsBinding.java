/*
 * Holds the presets screen's views so that PresetsActivity can reach them through fields. The
 * constructor only stores the references it is given and does no lookup. getRoot returns the
 * CoordinatorLayout that holds the whole screen.
 */
package app.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding of activity_presets: the views PresetsActivity keeps (it looks them up itself).
 */
public final class ActivityPresetsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ExtendedFloatingActionButton createPresetFab;
    public final RecyclerView presetMediaRecyclerView;
    public final Toolbar toolbar;

    public ActivityPresetsBinding(CoordinatorLayout rootView, ExtendedFloatingActionButton createPresetFab,
                                  RecyclerView presetMediaRecyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.createPresetFab = createPresetFab;
        this.presetMediaRecyclerView = presetMediaRecyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Narrows the return type to CoordinatorLayout, so callers get the concrete root without a
     * cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}

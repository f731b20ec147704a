/*
 * View binding for a layout with a radius seek bar. bind looks up the seek bar by id and wraps it
 * together with the root, cast to LinearLayout, using view type 1. getRoot casts the stored root
 * according to the view type, so type 0 needs a CropImageView root.
 */
package app.radius;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.canhub.cropper.CropImageView;
import com.design.studio.R;

import androidx.viewbinding.ViewBindings;

public final class RadiusBinding implements androidx.viewbinding.ViewBinding {
    public final int viewType;
    public final ViewGroup rootView;
    public final View seekBar;

    @Override
    public final View getRoot() {
        // For example, an instance made by bind has type 1, so its root comes back as a
        // LinearLayout.
        int i = this.viewType;
        ViewGroup viewGroup = this.rootView;
        // Type 0 wraps a crop image view, every other type a linear layout
        switch (i) {
            case 0:
                return (CropImageView) viewGroup;
            default:
                return (LinearLayout) viewGroup;
        }
    }

    /**
     * Throws NullPointerException naming the missing resource id when the view has no child with
     * the radius seek bar id.
     */
    public static RadiusBinding bind(View view) {
        AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.radiusSeekBar);
        if (appCompatSeekBar != null) {
            // The view passed in must itself be a LinearLayout, or this cast fails.
            return new RadiusBinding(1, appCompatSeekBar, (LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.radiusSeekBar)));
    }

    /**
     * i sets the view type that getRoot uses to choose the root cast; view is stored as seekBar.
     */
    public RadiusBinding(int i, View view, ViewGroup viewGroup) {
        this.viewType = i;
        this.rootView = viewGroup;
        this.seekBar = view;
    }
}

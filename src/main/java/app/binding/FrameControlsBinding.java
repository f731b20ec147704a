/*
 * Stores the frame controls' views: horizontal and vertical flip cards, a seek bar and two
 * ConstraintLayouts. The constructor only keeps the references it is given.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of fragment_frame_controls (EditorFrameControlsFragment builds it from the layout). */
public final class FrameControlsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView buttonFlipH;
    public final CardView buttonFlipV;
    /**
     * Stored apart from root; getRoot returns root, not this field.
     */
    public final ConstraintLayout rootLayout;
    public final SeekBar seekbarView;

    public FrameControlsBinding(ConstraintLayout root, CardView buttonFlipH, CardView buttonFlipV,
                                ConstraintLayout rootLayout, SeekBar seekbarView) {
        this.root = root;
        this.buttonFlipH = buttonFlipH;
        this.buttonFlipV = buttonFlipV;
        this.rootLayout = rootLayout;
        this.seekbarView = seekbarView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

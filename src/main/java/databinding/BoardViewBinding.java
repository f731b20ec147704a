/*
 * Holds the view_board views that BoardView uses; the constructor takes nine views and fills ten
 * fields, because the sticker layer is stored under two names.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.design.studio.view.GuidelinesView;
import com.design.studio.view.StickerHandleView;
import com.skydoves.colorpickerview.ColorPickerView;

/** The views of view_board that BoardView keeps; BoardView itself is the root. */
public final class BoardViewBinding implements ViewBinding {
    /**
     * Typed as View, since BoardView itself is the root.
     */
    public final View rootView;
    public final AppCompatImageView backgroundView;
    public final ColorPickerView colorPickerView;
    public final FrameLayout dropEyeLayout;
    public final AppCompatImageView gridBg;
    public final GuidelinesView guidelinesView;
    public final FrameLayout rootFrame;
    public final FrameLayout stickerFrameLayout;
    public final StickerHandleView stickerHandleView;
    /** The sticker layer under the editor's name for it. */
    public final FrameLayout stickersContainer;

    /**
     * Arguments are stored in the order given and are not checked, so a swapped or null view only
     * shows up at first use.
     */
    public BoardViewBinding(View rootView, AppCompatImageView backgroundView, ColorPickerView colorPickerView,
                            FrameLayout dropEyeLayout, AppCompatImageView gridBg, GuidelinesView guidelinesView,
                            FrameLayout rootFrame, FrameLayout stickerFrameLayout, StickerHandleView stickerHandleView) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.colorPickerView = colorPickerView;
        this.dropEyeLayout = dropEyeLayout;
        this.gridBg = gridBg;
        this.guidelinesView = guidelinesView;
        this.rootFrame = rootFrame;
        this.stickerFrameLayout = stickerFrameLayout;
        this.stickerHandleView = stickerHandleView;
        // Both fields point to the same FrameLayout, so code that uses either one reaches the same
        // sticker layer.
        this.stickersContainer = stickerFrameLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

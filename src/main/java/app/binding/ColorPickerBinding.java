/*
 * Abstract base for a colour picker panel holding five views: a category picker list, the colours
 * frame, a joystick, a radius seek bar and the shadow style frame. A subclass such as
 * ColorsBinding maps these from its layout and passes them in, after which the fields never
 * change.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.design.studio.view.JoystickView;
import com.oblemex.PickerRecyclerView;

public abstract class ColorPickerBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;

    public final PickerRecyclerView categoryPickerView;
    public final FrameLayout colorsFrame;
    public final JoystickView joystickView;
    public final AppCompatSeekBar radiusSeekBar;
    public final LinearLayoutCompat shadowStyleFrame;

    static {
        LAYOUT_ID = 0;
    }

    public ColorPickerBinding(
        Object view,
        View rootView,
        PickerRecyclerView categoryPickerView,
        FrameLayout frameLayout,
        JoystickView joystickView,
        AppCompatSeekBar appCompatSeekBar,
        LinearLayoutCompat linearLayoutCompat) {
        // Parameter names differ from the field names: frameLayout becomes colorsFrame,
        // appCompatSeekBar becomes radiusSeekBar and linearLayoutCompat becomes shadowStyleFrame.
        super(view, rootView, 0);
        this.categoryPickerView = categoryPickerView;
        this.colorsFrame = frameLayout;
        this.joystickView = joystickView;
        this.radiusSeekBar = appCompatSeekBar;
        this.shadowStyleFrame = linearLayoutCompat;
    }
}

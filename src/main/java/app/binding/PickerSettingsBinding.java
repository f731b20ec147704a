/*
 * Abstract base for a picker settings panel. It holds three oval buttons, a picker list, a slider
 * container, two seek bars, a value label and the panel layout, all passed in by a concrete
 * binding. miterSeekBar is the same object as opacitySeekBar, and widthSeekBar the same as
 * sizeSeekBar, so code using either name acts on the same seek bar.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.design.studio.view.ButtonOval;
import com.oblemex.PickerRecyclerView;

public abstract class PickerSettingsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final FrameLayout sliderContainer;
    public final AppCompatSeekBar opacitySeekBar;
    public final AppCompatTextView valueText;
    public final ConstraintLayout panel;
    public final AppCompatSeekBar sizeSeekBar;
    public final ButtonOval leftButton;
    public final ButtonOval centerButton;
    public final ButtonOval rightButton;
    public final PickerRecyclerView pickerList;

    /** The same views under their ids' names (the implementation passes them in id order). */
    public final AppCompatSeekBar miterSeekBar;
    public final AppCompatSeekBar widthSeekBar;

    /**
     * Arguments arrive as the left, center and right buttons, the picker list, the slider
     * container, the opacity seek bar, the value text, the panel, then the size seek bar. Swapping
     * the two seek bar arguments swaps both fields and their aliases.
     */
    public PickerSettingsBinding(Object bindingComponent, View view, ButtonOval buttonOval, ButtonOval buttonOval2, ButtonOval buttonOval3, PickerRecyclerView pickerRecyclerView, FrameLayout frameLayout, AppCompatSeekBar appCompatSeekBar, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatSeekBar appCompatSeekBar2) {
        super(bindingComponent, view, 0);
        this.leftButton = buttonOval;
        this.centerButton = buttonOval2;
        this.rightButton = buttonOval3;
        this.pickerList = pickerRecyclerView;
        this.sliderContainer = frameLayout;
        this.opacitySeekBar = appCompatSeekBar;
        this.valueText = appCompatTextView;
        this.panel = constraintLayout;
        this.sizeSeekBar = appCompatSeekBar2;
        this.miterSeekBar = appCompatSeekBar;
        this.widthSeekBar = appCompatSeekBar2;
    }

}

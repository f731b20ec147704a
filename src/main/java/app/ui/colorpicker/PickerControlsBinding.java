/*
 * View binding for a color-picker panel. A LinearLayout root holds a ColorPickerView, a swatch
 * image and text fields for hex, red, green, blue, alpha, saturation and value. It only stores the
 * views passed to its constructor, and getRoot returns the LinearLayout.
 */
package app.ui.colorpicker;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.android.kit.colorpicker.ColorPickerView;

public final class PickerControlsBinding implements ViewBinding {
    @NonNull
    public final EditText alphaField;

    @NonNull
    public final EditText blueField;

    @NonNull
    public final ColorPickerView colorPicker;

    @NonNull
    public final EditText greenField;

    @NonNull
    public final EditText hexField;

    @NonNull
    public final EditText redField;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText saturationField;

    @NonNull
    public final AppCompatImageView swatchView;

    @NonNull
    public final EditText valueField;

    /**
     * The argument order differs from the field order, with swatchView second and colorPicker
     * seventh. Callers must pass views by position as declared here, because swapping two EditText
     * arguments still compiles.
     */
    public PickerControlsBinding(@NonNull LinearLayout root, @NonNull EditText alphaField,
            @NonNull AppCompatImageView swatchView, @NonNull EditText blueField,
            @NonNull EditText greenField, @NonNull EditText hexField,
            @NonNull ColorPickerView colorPicker, @NonNull EditText redField,
            @NonNull EditText saturationField, @NonNull EditText valueField) {
        this.root = root;
        this.alphaField = alphaField;
        this.blueField = blueField;
        this.colorPicker = colorPicker;
        this.greenField = greenField;
        this.hexField = hexField;
        this.redField = redField;
        this.saturationField = saturationField;
        this.swatchView = swatchView;
        this.valueField = valueField;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

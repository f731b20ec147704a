/*
 * Stand-in for the maker's own library com.android.kit (not published, never fetched): written
 * from its callers in this app, with only the members they use.
 */
package com.android.kit.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.colorpicker.PickerControlsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Locale;

/**
 * Stand-in for the maker's own library com.android.kit (not published): a colour picker panel.
 * A swatch and a hex field, the HSV ColorPickerView, and fields for red, green, blue, alpha,
 * saturation and value, held in a PickerControlsBinding. Picking on the view or typing a value
 * (then the keyboard's done) sets the colour; each colour the user sets goes to
 * onColorChangedListener.
 */
public class CompatColorPicker extends LinearLayout {

    public final PickerControlsBinding binding;

    /** Told each colour that the user sets. */
    public Function1<Integer, Unit> onColorChangedListener;

    private int color = Color.WHITE;
    private boolean updatingFields;

    public CompatColorPicker(Context context) {
        this(context, null);
    }

    public CompatColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        AppCompatImageView swatchView = new AppCompatImageView(context);
        EditText hexField = field(context, "#", InputType.TYPE_CLASS_TEXT);
        LinearLayout topRow = row(context);
        topRow.addView(swatchView, new LayoutParams(pad * 5, pad * 5));
        topRow.addView(hexField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(topRow);

        ColorPickerView colorPicker = new ColorPickerView(context);
        addView(colorPicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        EditText redField = field(context, "R", InputType.TYPE_CLASS_NUMBER);
        EditText greenField = field(context, "G", InputType.TYPE_CLASS_NUMBER);
        EditText blueField = field(context, "B", InputType.TYPE_CLASS_NUMBER);
        EditText alphaField = field(context, "A", InputType.TYPE_CLASS_NUMBER);
        EditText saturationField = field(context, "S", InputType.TYPE_CLASS_NUMBER);
        EditText valueField = field(context, "V", InputType.TYPE_CLASS_NUMBER);
        LinearLayout fieldRow = row(context);
        for (EditText f : new EditText[]{redField, greenField, blueField, alphaField,
                saturationField, valueField}) {
            fieldRow.addView(f, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(fieldRow);

        binding = new PickerControlsBinding(this, alphaField, swatchView, blueField, greenField,
                hexField, colorPicker, redField, saturationField, valueField);

        colorPicker.setOnColorChangedListener(picked -> {
            color = picked;
            showColor();
            notifyColor();
        });
        hexField.setOnEditorActionListener((v, actionId, event) -> {
            try {
                String text = hexField.getText().toString().trim();
                applyTyped(Color.parseColor(text.startsWith("#") ? text : "#" + text));
            } catch (IllegalArgumentException e) {
                showColor();
            }
            return false;
        });
        for (EditText f : new EditText[]{redField, greenField, blueField, alphaField}) {
            f.setOnEditorActionListener((v, actionId, event) -> {
                applyTyped(Color.argb(number(alphaField, 255), number(redField, 255),
                        number(greenField, 255), number(blueField, 255)));
                return false;
            });
        }
        for (EditText f : new EditText[]{saturationField, valueField}) {
            f.setOnEditorActionListener((v, actionId, event) -> {
                float[] hsv = new float[3];
                Color.colorToHSV(color, hsv);
                hsv[1] = number(saturationField, 100) / 100f;
                hsv[2] = number(valueField, 100) / 100f;
                applyTyped(Color.HSVToColor(Color.alpha(color), hsv));
                return false;
            });
        }
        setAlphaSliderVisible(false);
        showColor();
    }

    public int getColor() {
        return color;
    }

    /** Shows the colour without telling the listener. */
    public void setColor(int color) {
        this.color = color;
        showColor();
    }

    /** Shows or hides the alpha slider and field; hidden, the alpha stays opaque. */
    public void setAlphaSliderVisible(boolean visible) {
        binding.colorPicker.setAlphaSliderVisible(visible);
        binding.alphaField.setVisibility(visible ? VISIBLE : GONE);
        if (!visible) {
            color = color | 0xFF000000;
            showColor();
        }
    }

    private void applyTyped(int typed) {
        color = binding.colorPicker.isAlphaSliderVisible() ? typed : typed | 0xFF000000;
        showColor();
        notifyColor();
    }

    private void notifyColor() {
        if (onColorChangedListener != null) {
            onColorChangedListener.invoke(color);
        }
    }

    private void showColor() {
        if (updatingFields) {
            return;
        }
        updatingFields = true;
        binding.colorPicker.setColor(color);
        binding.swatchView.setBackgroundColor(color);
        binding.hexField.setText(String.format(Locale.US, "#%08X", color));
        binding.redField.setText(String.valueOf(Color.red(color)));
        binding.greenField.setText(String.valueOf(Color.green(color)));
        binding.blueField.setText(String.valueOf(Color.blue(color)));
        binding.alphaField.setText(String.valueOf(Color.alpha(color)));
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        binding.saturationField.setText(String.valueOf(Math.round(hsv[1] * 100)));
        binding.valueField.setText(String.valueOf(Math.round(hsv[2] * 100)));
        updatingFields = false;
    }

    private static int number(EditText field, int max) {
        try {
            return Math.max(0, Math.min(max, Integer.parseInt(field.getText().toString().trim())));
        } catch (NumberFormatException e) {
            return max;
        }
    }

    private static EditText field(Context context, String hint, int inputType) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(inputType);
        field.setImeOptions(EditorInfo.IME_ACTION_DONE);
        field.setSingleLine(true);
        field.setGravity(Gravity.CENTER);
        return field;
    }

    private static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        return row;
    }
}

package app.editor.tools;

/**
 * Opens the controls page's colour picker at a colour (a shade tapped in a colours or gradient
 * page); showAlpha shows the alpha slider. The controls pages implement it (ControlsFragment),
 * and so does the shape page for its own picker.
 */
public interface ShadeCallback {
    void showColorPicker(int color, boolean showAlpha);
}

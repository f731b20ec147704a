/*
 * Single-method callback whose implementer is handed a FontsFragment.
 */
package app.ui.fonts;

public interface FontPickListener {
    void onFontPicked(FontsFragment fontsFragment);
}

package controls;

import com.design.studio.model.google.FontGoogle;

/** A font picked in the fonts page, for the selected text sticker. */
public interface FontSelectionCallback {
    void onFontSelected(FontGoogle font);
}

package controls;

import com.design.studio.model.Colorx;

/** A colour (solid or gradient) picked in a colours page. */
public interface BackgroundCallback {
    void onColorSelected(Colorx color);
}

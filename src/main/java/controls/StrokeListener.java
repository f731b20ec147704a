package controls;

import com.design.studio.model.Stroke;

/** Outline stroke of the selected text sticker. */
public interface StrokeListener {
    void onStrokeChanged(Stroke value);
}

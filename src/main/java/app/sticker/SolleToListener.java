package app.sticker;

import app.editor.controls.ImageSaveListener;
import app.images.ImageModel;

import com.design.studio.model.Board;
import com.design.studio.model.Colorx;

/**
 * The editor's side of the image source page when it picks a photo sticker: a saved image becomes
 * an image sticker (addImageSticker), so it can stand where the page wants its ImageSaveListener.
 */
public interface SolleToListener extends ImageSaveListener {
    void addImageSticker(String path, ImageModel model);

    void dismissSolleTo();

    Board getBoard();

    void onColorSelected(Colorx color);

    @Override
    default void onImageSaved(String path, ImageModel model) {
        addImageSticker(path, model);
    }
}

package app.editor.controls;

import app.images.ImageModel;

/**
 * Receives the path of an image that the image source page saved into the board's folder, with the
 * model it came from (MainFeaturesFragment hands it on as the board background).
 */
public interface ImageSaveListener {
    void onImageSaved(String path, ImageModel model);
}

package app.callbacks;

/**
 * What the image page's "remove" option asks of its host: take the current image away (for the
 * board's background page, clear the background).
 */
public interface ImageActionCallback {
    void onRemoveImage();
}

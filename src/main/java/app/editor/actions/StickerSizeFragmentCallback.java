/*
 * Receives a StickerSizeFragment through its one injection method.
 */
package app.editor.actions;

public interface StickerSizeFragmentCallback {
    void injectStickerSizeFragment(StickerSizeFragment stickerSizeFragment);
}

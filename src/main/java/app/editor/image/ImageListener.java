/*
 * Single-method callback with no arguments, signalling an update.
 */
package app.editor.image;

public interface ImageListener {
    public void onUpdate();
}

/*
 * Single-method callback with no arguments, signalling readiness.
 */
package app.editor.image;

public interface ReadyListener {
    public void onReady();
}

package ui.photo.picker;

/**
 * Marks a host of ImageSearchFragment that listens to it; the fragment keeps the host as listener.
 */
public interface ImageSearchCallback {
}

package controls;

/** Replaces one colour of the selected vector sticker with another. */
public interface ColorListener {
    void onColorReplaced(int dest, int newColor);
}

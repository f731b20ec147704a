package controls;

/** Line and letter spacing of the selected text sticker. */
public interface TextSpacingListener {
    void onLineSpacingChanged(float space);

    void onLetterSpacingChanged(float letterSpacing);
}

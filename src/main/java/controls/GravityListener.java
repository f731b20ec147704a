package controls;

/** Text alignment (gravity) and letter case of the selected text sticker. */
public interface GravityListener {
    void onGravityChanged(int gravity);

    void onTextCaseChanged(int textCase);
}

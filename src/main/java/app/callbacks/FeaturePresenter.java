package app.callbacks;

/** The frame controls' commands for the board's frame sticker (BoardSeekListener). */
public interface FeaturePresenter {
    void onFlip(int direction);

    void onOpacityChanged(int progress);
}

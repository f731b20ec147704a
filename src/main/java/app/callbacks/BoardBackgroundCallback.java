package app.callbacks;

import app.images.ImageModel;

import com.design.studio.model.Board;
import com.design.studio.model.Colorx;

/** The background controls' commands for the board's background (BoardCallbackListener). */
public interface BoardBackgroundCallback extends controls.BackgroundCallback {
    void onBackgroundImageSelected(String path, ImageModel model);

    void clearBackground();

    Board getBoard();

    @Override
    void onColorSelected(Colorx color);
}

package app.callbacks;

import app.images.ImageModel;

import com.design.studio.model.Board;
import com.design.studio.model.Colorx;

/** The background controls' commands for the board's background (BoardCallbackListener). */
public interface BoardBackgroundCallback {
    void onBackgroundImageSelected(String path, ImageModel model);

    void clearBackground();

    Board getBoard();

    void onColorSelected(Colorx color);
}

/*
 * Lets the picker behind SolleToListener add image stickers to the editor and read its current
 * board. addImageSticker builds a StickerImageData and hands it to the activity's
 * scheduleStickerRefresh. getBoard reads the board straight from the board view.
 */
package app.editor.actions;

import app.images.ImageModel;
import app.sticker.SolleToListener;
import com.design.studio.model.Board;
import com.design.studio.model.Colorx;
import com.design.studio.model.sticker.StickerImageData;
import com.design.studio.ui.editor.EditorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EditorStickerListener implements SolleToListener {
    public final EditorActivity activity;

    public EditorStickerListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final void addImageSticker(String str, ImageModel imageModel) {
        Board board = EditorActivity.currentBoard;
        EditorActivity editorActivity = this.activity;
        editorActivity.getClass();
        StickerImageData.Companion companion = StickerImageData.Companion;
        // The new sticker takes its width and height from StickerImageData's defaults for this
        // context, and carries the given string and image model.
        float fDefaultWidth = companion.defaultWidth(editorActivity);
        float fDefaultHeight = companion.defaultHeight(editorActivity);

        editorActivity.scheduleStickerRefresh(new StickerImageData(0 , 0.0f , 0.0f, null , fDefaultWidth ,
                fDefaultHeight , 0.0f , 0.0f, null , null, null , false , false, 0 , null , false , false , null , null, null , str , imageModel , 1048527, null));
    }

    @Override
    public final void dismissSolleTo() {
    }

    @Override
    public final Board getBoard() {
        return this.activity.getBoardView().getBoard();
    }

    @Override
    public final void onColorSelected(Colorx color) {
        // A null color throws here; otherwise a selection has no effect on the board.
        Intrinsics.checkNotNullParameter(color, "color");
    }
}

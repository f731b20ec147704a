/*
 * Duplicates the board's active sticker. It copies the sticker's data and adds that copy back to
 * the board as a new sticker. Its Boolean argument is ignored.
 */
package com.design.studio.ui.editor;

import app.sticker.BaseStickerView;

import com.design.studio.model.sticker.StickerData;
import com.design.studio.view.BoardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StickerDuplicator extends Lambda implements Function1 {

    public final EditorActivity activity;

    public StickerDuplicator(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        EditorActivity editorActivity = this.activity;
        BoardView boardView = editorActivity.getBoardView();
        StickerData.Companion companion = StickerData.Companion;
        BaseStickerView baseStickerView = boardView.activeSticker;
        // With no active sticker, null is handed to copy.
        StickerData copy = companion.copy(baseStickerView != null ? baseStickerView.getData() : null);
        // When copy returns null, which covers the no-active-sticker case, the board is left
        // unchanged.
        if (copy != null) {
            boardView.addSticker(copy, true, true, false);
        }
        return Unit.INSTANCE;
    }
}

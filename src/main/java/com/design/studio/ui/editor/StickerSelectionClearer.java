/*
 * Removes the board's currently active sticker when one exists. Its Boolean argument is ignored,
 * and with no active sticker the call does nothing.
 */
package com.design.studio.ui.editor;

import app.sticker.BaseStickerView;

import com.design.studio.view.BoardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StickerSelectionClearer extends Lambda implements Function1 {

    public final EditorActivity activity;

    public StickerSelectionClearer(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        EditorActivity editorActivity = this.activity;
        BoardView boardView = editorActivity.getBoardView();
        BaseStickerView baseStickerView = boardView.activeSticker;
        if (baseStickerView != null) {
            boardView.removeSticker(baseStickerView);
        }
        return Unit.INSTANCE;
    }
}

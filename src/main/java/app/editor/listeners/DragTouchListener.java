package app.editor.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.design.studio.view.StickerHandleView;

/**
 * Edge and corner controls of the selection handle (kind 0): each touch resizes the sticker the
 * handle currently wraps, through the sticker resize handling of LayerDragTouchListener; with no
 * sticker the touch is not consumed.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final StickerHandleView handleView;
    public final int kind;

    public DragTouchListener(StickerHandleView handleView, int kind) {
        this.handleView = handleView;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (handleView.sticker == null) {
            return false;
        }
        return new LayerDragTouchListener(1, handleView.sticker, handleView.getContext()).onTouch(view, event);
    }
}

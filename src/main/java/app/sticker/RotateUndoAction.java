package app.sticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The undo step of a sticker rotation: puts back the rotation the sticker had before the gesture.
 */
public final class RotateUndoAction extends Lambda<Unit> implements Function0<Unit> {
    public final BaseStickerView<?> stickerView;
    public final float rotation;

    public RotateUndoAction(BaseStickerView<?> stickerView, float rotation) {
        super(0);
        this.stickerView = stickerView;
        this.rotation = rotation;
    }

    @Override
    public Unit invoke() {
        stickerView.setRotation(rotation);
        return Unit.INSTANCE;
    }
}

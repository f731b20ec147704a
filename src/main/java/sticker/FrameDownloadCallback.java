package sticker;

import app.sticker.StickerFrameView;

import com.design.studio.model.sticker.StickerFrameData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Follows the download of a frame sticker's original image (progress in percent, flag); at 100, renders it into the sticker's view. */
public final class FrameDownloadCallback extends Lambda<Unit> implements Function2<Float, Boolean, Unit> {
    public final StickerFrameData data;
    public final StickerFrameView view;

    public FrameDownloadCallback(StickerFrameData data, StickerFrameView view) {
        super(2);
        this.data = data;
        this.view = view;
    }

    @Override
    public Unit invoke(Float progress, Boolean done) {
        if (progress >= 100.0f) {
            data.getFrame().renderOriginal(view.getContext(), view.imageView);
        }
        return Unit.INSTANCE;
    }
}

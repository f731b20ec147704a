package sticker;

import app.sticker.StickerFrameView;

import com.design.studio.model.sticker.StickerFrameData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** When a frame sticker's original image has been downloaded, renders it into the sticker's view. */
public final class FrameDownloadCallback extends Lambda implements Function1 {
    public final StickerFrameData data;
    public final StickerFrameView view;

    public FrameDownloadCallback(StickerFrameData data, StickerFrameView view) {
        super(1);
        this.data = data;
        this.view = view;
    }

    @Override
    public Object invoke(Object downloaded) {
        data.getFrame().renderOriginal(view.getContext(), view.imageView);
        return Unit.INSTANCE;
    }
}

package sticker;

import androidx.work.WorkInfo;

import app.sticker.StickerImageView;
import imaging.ImagingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Follows the download of a photo sticker's image (DownloadWorker): when it succeeds the
 * downloaded file is shown, when it fails the sticker's bundled asset is shown.
 */
public final class PhotoDownloadListener extends Lambda<Unit> implements Function1<WorkInfo, Unit> {
    public final StickerImageView view;

    public PhotoDownloadListener(StickerImageView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Unit invoke(WorkInfo workInfo) {
        if (workInfo == null || !workInfo.getState().isFinished()) {
            return Unit.INSTANCE;
        }
        String path = workInfo.getOutputData().getString("PARAM_OUTPUT");
        if (workInfo.getState() == WorkInfo.State.SUCCEEDED && path != null) {
            ImagingKt.loadAsset(view.imageView, path);
        } else {
            ImagingKt.loadAsset(view.imageView, view.getData().getAssetPath());
        }
        return Unit.INSTANCE;
    }
}

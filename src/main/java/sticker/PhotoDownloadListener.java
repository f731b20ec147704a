package sticker;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import app.sticker.StickerImageView;
import imaging.ImagingKt;

/**
 * Follows the download of a photo sticker's image (DownloadWorker): when it succeeds the
 * downloaded file is shown, when it fails the sticker's bundled asset is shown.
 */
public final class PhotoDownloadListener implements Observer<WorkInfo> {
    public final StickerImageView view;

    public PhotoDownloadListener(StickerImageView view) {
        this.view = view;
    }

    @Override
    public void onChanged(WorkInfo workInfo) {
        if (workInfo == null || !workInfo.getState().isFinished()) {
            return;
        }
        String path = workInfo.getOutputData().getString("PARAM_OUTPUT");
        if (workInfo.getState() == WorkInfo.State.SUCCEEDED && path != null) {
            ImagingKt.loadAsset(view.imageView, path);
        } else {
            ImagingKt.loadAsset(view.imageView, view.getData().getAssetPath());
        }
    }
}

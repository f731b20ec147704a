/*
 * Reacts to WorkInfo updates for one download request and reports its end to a DownloadCallback:
 * SUCCEEDED passes the worker's output path and FAILED passes null.
 */
package app.editor.image;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;

import app.images.ImageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadResultHandler extends Lambda implements Function1 {
    public final ImageModel photo;
    public final BasePhotoDownloadFragment.DownloadCallback callback;
    public final OneTimeWorkRequest request;

    public DownloadResultHandler(BasePhotoDownloadFragment.DownloadCallback callback, ImageModel photo, OneTimeWorkRequest request) {
        super(1);
        this.callback = callback;
        this.photo = photo;
        this.request = request;
    }

    @Override
    public final Object invoke(final Object obj) {
        final WorkInfo workStatus = (WorkInfo) obj;
        // A null WorkInfo and every other state, such as ENQUEUED, RUNNING or CANCELLED, produce
        // no callback.
        if (workStatus != null) {
            final WorkInfo.State state = workStatus.getState();
            if (state == WorkInfo.State.SUCCEEDED) {
                // getString returns null when the worker put no PARAM_OUTPUT value, so even a
                // success can report a null path.
                String outputPath = workStatus.getOutputData().getString("PARAM_OUTPUT");
                callback.onDownloadFinished(photo.getImageUrl(), request.getId(), outputPath);
            } else if (state == WorkInfo.State.FAILED) {
                callback.onDownloadFinished(photo.getImageUrl(), request.getId(), null);
            }
        }
        return Unit.INSTANCE;
    }
}

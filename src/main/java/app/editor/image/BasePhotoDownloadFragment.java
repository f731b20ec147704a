package app.editor.image;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.base.BaseFragment;
import app.images.ImageModel;
import app.photo.PhotoRepository;
import files.FileUtils;

import com.design.studio.worker.DownloadWorker;

import java.io.File;
import java.util.Collections;
import java.util.UUID;

/**
 * A base Fragment that downloads a photo from its image url with a {@link DownloadWorker}.
 * The photo is saved in an "Images" folder inside the app's "Downloads" folder.
 *
 * @param <B> The binding class for this Fragment.
 */
public abstract class BasePhotoDownloadFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    public PhotoRepository photoRepository;
    public WorkManager workManager;

    /**
     * Called with the path of the selected photo.
     *
     * @param photoPath The path to the downloaded photo.
     */
    public abstract void onPhotoPathSelected(final String photoPath);

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workManager = WorkManager.getInstance(requireContext());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Downloads the given photo into the "Downloads/Images" folder.
     *
     * @param photo    The photo model to download.
     * @param callback Callback told when the download starts and when it finishes.
     */
    public final void downloadPhoto(final ImageModel photo, final DownloadCallback callback) {
        // Without a context no app folder can be resolved, so the request is dropped and neither
        // callback method is ever called.
        if (getContext() == null) {
            return;
        }

        final File downloadsFolder = FileUtils.getFolder(requireContext(), "Downloads");
        final File folder = downloadsFolder == null ? null : FileUtils.subFolder(downloadsFolder, "Images");
        final String folderPath = folder == null ? null : folder.getAbsolutePath();

        // If either the Downloads or the Images folder cannot be resolved, nothing is enqueued and
        // the callback hears nothing.
        if (folderPath != null) {
            final OneTimeWorkRequest fileDownloaderWorkRequest =
                    (OneTimeWorkRequest) new OneTimeWorkRequest.Builder(DownloadWorker.class)
                            .setInputData(DownloadWorker.InputBuilder.createInputData(folderPath, photo.getImageUrl()))
                            .build();
            // The request id goes into DownloadWorker.cache before the request is handed to
            // WorkManager, so the entry is already there when the work is enqueued.
            DownloadWorker.cache.put(fileDownloaderWorkRequest.getId(), true);
            workManager.enqueue(Collections.singletonList(fileDownloaderWorkRequest));
            // The id given here is the same id later passed to onDownloadFinished, so callers can
            // match start and finish.
            callback.onDownloadStarted(photo.getImageUrl(), fileDownloaderWorkRequest.getId());

            final LiveData<WorkInfo> workStatusLiveData = workManager
                    .getWorkInfoByIdLiveData(fileDownloaderWorkRequest.getId());

            // Bound to the view lifecycle, so results that arrive after the view is destroyed are
            // not delivered; getViewLifecycleOwner throws if no view exists yet.
            workStatusLiveData.observe(getViewLifecycleOwner(),
                    new ResultObserverWrapper(new DownloadResultHandler(callback, photo, fileDownloaderWorkRequest)));
        }
    }

    /**
     * onDownloadFinished gets a null photoPath when the download fails.
     */
    public abstract static class DownloadCallback {
        public abstract void onDownloadStarted(final String photoDownloadUrl, final UUID downloadRequestId);

        public abstract void onDownloadFinished(final String photoDownloadUrl, final UUID downloadRequestId, final String photoPath);
    }

    /** The photo tabs take their view models (which need the app's repositories) from the host's factory. */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.ui.helpers.SavedStateExtrasFactory.wrap(this, requireActivity().getDefaultViewModelProviderFactory());
    }
}

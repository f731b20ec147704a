package app.imagesearch

import app.editor.image.BasePhotoDownloadFragment
import com.design.studio.model.pexel.PhotoPexel
import java.util.UUID

/**
 * Downloads a Pexels photo through the tab's download worker, keeps the saved path on the photo and
 * calls onFinished when the download has ended.
 */
fun BasePhotoDownloadFragment<*>.downloadPhoto(photo: PhotoPexel, onFinished: () -> Unit) {
    downloadPhoto(photo, object : BasePhotoDownloadFragment.DownloadCallback() {
        override fun onDownloadStarted(photoDownloadUrl: String, downloadRequestId: UUID) {
            photo.downloadingProgress = 1
        }

        override fun onDownloadFinished(photoDownloadUrl: String, downloadRequestId: UUID, photoPath: String?) {
            if (photoPath != null) {
                photo.localPath = photoPath
                photo.downloadingProgress = 100
            } else {
                photo.downloadingProgress = 0
            }
            onFinished()
        }
    })
}

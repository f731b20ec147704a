package imagesearch

import androidx.recyclerview.widget.RecyclerView
import app.editor.image.BasePhotoDownloadFragment
import com.design.studio.R
import com.design.studio.ui.images.unsplash.entity.PhotoUnsplash
import java.util.UUID

/**
 * Shows the download of one Unsplash photo in its row: progress while it runs, then the saved path
 * (or the download icon again when it failed).
 */
class PhotoDownloadHandler(
    private val position: Int,
    private val fragment: ImageSearchFragment,
    private val photo: PhotoUnsplash
) : BasePhotoDownloadFragment.DownloadCallback() {

    override fun onDownloadStarted(photoDownloadUrl: String, downloadRequestId: UUID) {
        photo.downloadingProgress = 1
        refresh()
    }

    override fun onDownloadFinished(photoDownloadUrl: String, downloadRequestId: UUID, photoPath: String?) {
        if (photoPath != null) {
            photo.localPath = photoPath
            photo.downloadingProgress = 100
        } else {
            photo.downloadingProgress = 0
        }
        refresh()
    }

    private fun refresh() {
        fragment.view?.findViewById<RecyclerView>(R.id.photosRecyclerView)?.adapter?.notifyItemChanged(position)
    }
}

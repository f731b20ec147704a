package imagesearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import app.editor.image.BasePhotoDownloadFragment
import ui.photo.picker.ImageSearchCallback

/**
 * Base of a photo source tab: makes its binding through initReference and takes the search query
 * that ImagesActivity hands to every tab through setQuery.
 */
abstract class BaseImageSourceFragment : BasePhotoDownloadFragment<ViewDataBinding>() {

    var listener: ImageSearchCallback? = null

    abstract fun initReference(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun setQuery(query: String)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        initReference(inflater, container)

    override fun onPhotoPathSelected(photoPath: String) {
        setQuery(photoPath)
    }
}

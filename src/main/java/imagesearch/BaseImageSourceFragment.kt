package imagesearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.editor.image.BasePhotoDownloadFragment
import app.ui.helpers.SavedStateExtrasFactory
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

    /** The tab's view model comes from the host activity's Hilt factory (it needs the app's repositories). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = SavedStateExtrasFactory.wrap(this, requireActivity().defaultViewModelProviderFactory)

    override fun onPhotoPathSelected(photoPath: String) {
        setQuery(photoPath)
    }
}

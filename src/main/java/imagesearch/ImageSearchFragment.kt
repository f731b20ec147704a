/*
 * Shows a grid of photos from UnsplashViewModel, either the default list or search results for the
 * current query, and loads further pages as the user scrolls. onViewCreated wires the adapter,
 * scroll listener and observers, then starts the first load; setQuery and the scroll listener call
 * loadPhotos afterwards. Search and default loads share one job held by the view model.
 */
package imagesearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.adapter.BoardsGridSpacingDecoration
import app.ui.helpers.setTouchFeedback
import app.analytics.AnalyticsComposite
import com.android.kit.viewmodel.model.ExceptionUiState
import com.android.kit.viewmodel.model.LoadingUiState
import com.design.studio.R
import app.binding.PhotoPickerBaseBinding as FragmentImageSearchBinding
import com.design.studio.ui.images.ImagesActivity
import com.design.studio.ui.images.unsplash.UnsplashViewModel
import com.design.studio.ui.images.unsplash.fetchPhotos
import com.design.studio.ui.images.unsplash.fetchSearchResults
import com.design.studio.ui.images.unsplash.trackDownload
import com.design.studio.ui.images.unsplash.entity.PhotoUnsplash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.photo.list.PhotoItemAdapter
import ui.photo.picker.ImageSearchCallback
import ui.photo.preview.PhotoPreviewFragment

class ImageSearchFragment : BaseImageSourceFragment() {

  /**
   * A downloaded photo is returned to ImagesActivity as the result; otherwise a download starts
   * only at progress 0, so taps during a running download do nothing.
   */
  private val photoAdapter = PhotoItemAdapter<PhotoUnsplash> { position, item ->
    if (item.isDownloaded()) {
      if (activity is ImagesActivity) {
        AnalyticsComposite.logEvent("import_image", "unsplash")
        val activity = activity as ImagesActivity
        val data = Intent()
        // The photo object itself goes under Image.Path, not a file path string.
        data.putExtra("Image.Path", item)
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
      }
    } else {
      if (item.downloadingProgress == 0) {
        val model = viewModel
        val downloadLocation = item.links.downloadLocation
        model.launchTask { model.trackDownload(downloadLocation) }
        downloadPhoto(item, PhotoDownloadHandler(position, this, item))
      }
    }
  }

  private val viewModel by viewModels<UnsplashViewModel>()
  /**
   * Empty or blank means the default list instead of a search.
   */
  private var query = ""
  /**
   * Set in onViewCreated because it reads the binding, which exists only after the view is created.
   */
  private lateinit var loadMoreListener: StaggeredLoadMoreListener

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Set only when the host implements ImageSearchCallback.
    if (context is ImageSearchCallback) {
      listener = context
    }
  }

  override fun initReference(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    return FragmentImageSearchBinding.inflate(inflater, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    photoAdapter.onItemSelected = {
      PhotoPreviewFragment.show(childFragmentManager, it)
    }

    with(binding as FragmentImageSearchBinding) {
      loadingLayout.setTouchFeedback(true)
      photosRecyclerView.also {
        it.setHasFixedSize(true)
        it.adapter = photoAdapter
        val spanCount = it.resources.getInteger(R.integer.image_span)
        it.addItemDecoration(BoardsGridSpacingDecoration(requireContext(), spanCount))
        // Created before the loadPhotos call below, which resets its counters; the layout manager
        // must be a StaggeredGridLayoutManager or the listener's cast fails.
        loadMoreListener = StaggeredLoadMoreListener(this@ImageSearchFragment, it.layoutManager)
        it.addOnScrollListener(loadMoreListener)
      }
    }

    viewModel.photos.observe(viewLifecycleOwner) {
      photoAdapter.setItems(it)
    }

    // Only the loading flag is handled: the loading layout is shown while it is true and gone when
    // it is false.
    viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
      when (uiState) {
        is LoadingUiState -> {
          (binding as FragmentImageSearchBinding).loadingLayout.visibility =
            if (uiState.isLoading) View.VISIBLE else View.GONE
        }

        is ExceptionUiState -> {
        }
      }
    }

    loadPhotos(false)
  }

  override fun setQuery(query: String) {
    this.query = query
    loadPhotos(false)
  }

  /**
   * isLoadMore false restarts at the first page, clearing the grid and the paging counters; it
   * reads loadMoreListener, so it must not run before onViewCreated.
   */
  fun loadPhotos(isLoadMore: Boolean) {
    // Calls made after detach or destroy do nothing.
    if (isDetached || lifecycle.currentState == Lifecycle.State.DESTROYED) {
      return
    }

    if (!isLoadMore) {
      photoAdapter.items.clear()
      photoAdapter.notifyDataSetChanged()
      loadMoreListener.previousTotal = 0
      loadMoreListener.currentPage = 0
      loadMoreListener.setLoading(true)
    }
    // A query of only spaces, such as "  ", falls back to the default list.
    if (query.isNotEmpty() && !query.isBlank()) {
      val model = viewModel
      // Copied so the running request keeps this query even if setQuery changes the field later.
      val searchQuery = query
      val job = model.job
      // Only one request may run at a time; a fresh load replaces the running one
      if (job == null || !job.isActive || !isLoadMore) {
        // A load-more call made while a job is active is dropped, not queued.
        job?.cancel()
        // Runs on the IO dispatcher in the view model's scope, so it outlives this fragment's
        // view.
        model.job = model.viewModelScope.launch(Dispatchers.IO) {
          model.fetchSearchResults(isLoadMore, searchQuery)
        }
      }
    } else {
      val model = viewModel
      val job = model.job
      // Search and the default list share one job; a fresh load cancels the running one.
      if (job == null || !job.isActive || !isLoadMore) {
        job?.cancel()
        model.job = model.viewModelScope.launch(Dispatchers.IO) {
          model.fetchPhotos(isLoadMore)
        }
      }
    }
  }

}

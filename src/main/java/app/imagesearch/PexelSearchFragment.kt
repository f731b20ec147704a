/*
 * Shows a grid of photos, curated ones when no query is set and search results otherwise, and
 * hands a downloaded photo back to the hosting ImagesActivity. onViewCreated wires the adapter,
 * the scroll listener and the observers, then starts the first load. onPhotoPathSelected and the
 * infinite scroll listener also load through loadPhotos, which resets the list for fresh loads.
 * The view model's photos feed the adapter, and its uiState toggles the loading overlay. Curated
 * and search loads share the view model's single job, so a fresh load of either kind cancels the
 * other.
 */
package app.imagesearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.adapter.BoardsGridSpacingDecoration
import app.analytics.AnalyticsComposite
import app.binding.PhotoPickerBaseBinding
import ui.photo.preview.PhotoPreviewFragment
import app.photo.PhotoRepository
import app.editor.image.BasePhotoDownloadFragment
import app.scroll.InfiniteScrollListener
import app.ui.helpers.setTouchFeedback
import ui.photo.list.PhotoItemAdapter
import com.android.kit.viewmodel.model.ExceptionUiState
import com.android.kit.viewmodel.model.LoadingUiState
import com.design.studio.R
import com.design.studio.model.pexel.PhotoPexel
import com.design.studio.ui.images.ImagesActivity
import com.design.studio.ui.images.pexel.PexelViewModel
import com.design.studio.ui.images.pexel.loadCuratedPhotos
import com.design.studio.ui.images.pexel.loadSearchPhotos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PexelSearchFragment : BasePhotoDownloadFragment<PhotoPickerBaseBinding>() {

	/**
	 * A tapped photo that is downloaded is returned as the result only when the host is
	 * ImagesActivity. A photo with progress 0 starts a download and redraws its row when done. Any
	 * other progress is ignored, so repeated taps during a download start nothing.
	 */
	private val pexelsAdapter: PhotoItemAdapter<PhotoPexel> = PhotoItemAdapter<PhotoPexel>({ position, pexel ->
		if (pexel.isDownloaded()) {
			val activity = activity
			if (activity is ImagesActivity) {
				AnalyticsComposite.logEvent("import_image", "pexels")
				val data = Intent()
				data.putExtra("Image.Path", pexel)
				activity.setResult(Activity.RESULT_OK, data)
				activity.finish()
			}
		} else if (pexel.downloadingProgress == 0) {
			downloadPhoto(pexel) {
				pexelsAdapter.notifyItemChanged(position, pexel)
			}
		}
	})

	private val viewModel by viewModels<PexelViewModel>()

	private var searchQuery: String = ""

	/**
	 * Lazy because binding and its layoutManager exist only once the view is created; the first
	 * read happens in onViewCreated or resetListState.
	 */
	private val infiniteScrollListener = lazy {
		object : InfiniteScrollListener(binding.photosRecyclerView.layoutManager) {

			override fun loadItems(size: Int) {
				loadPhotos(true)
			}
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is PhotoRepository) {
			photoRepository = context
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		pexelsAdapter.onItemSelected = {
			PhotoPreviewFragment.show(childFragmentManager, it)
		}

		binding.loadingLayout.setTouchFeedback(true)

		binding.photosRecyclerView.run {
			setHasFixedSize(true)
			adapter = pexelsAdapter
			val spanCount = binding.photosRecyclerView.resources.getInteger(R.integer.image_span)
			addItemDecoration(BoardsGridSpacingDecoration(requireContext(), spanCount))
			addOnScrollListener(infiniteScrollListener.value)
		}

		// Each emission replaces the adapter contents with the full list from the view model.
		viewModel.photos.observe(viewLifecycleOwner, Observer {
			pexelsAdapter.setItems(it)
		})

		viewModel.uiState.observe(viewLifecycleOwner, Observer {
			when (it) {
				is LoadingUiState -> {
					binding.loadingLayout.visibility = if (it.isLoading) View.VISIBLE else View.GONE
				}

				is ExceptionUiState -> {
					// Errors are not shown on this screen
				}
			}
		})

		// A non-paginated first load clears the list and starts curated photos, since searchQuery
		// is still empty.
		loadPhotos(false)
	}

	override fun createBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): PhotoPickerBaseBinding {
		return PhotoPickerBaseBinding.inflate(inflater, container, false)
	}

	override fun onPhotoPathSelected(query: String) {
		searchQuery = query
		loadPhotos(false)
	}

	/**
	 * With paginate true while the job is active, nothing is launched, so scrolling cannot stack
	 * page requests. With paginate false, the running job is cancelled and a new one replaces it.
	 */
	private fun loadPhotos(paginate: Boolean) {
		if (!paginate) {
			resetListState()
		}
		// A whitespace-only query counts as no query and loads curated photos.
		if (searchQuery.isEmpty() || searchQuery.isBlank()) {
			val model = viewModel
			val job = model.job
			// A page request waits for the running one; a fresh load replaces it
			if (!paginate || job == null || !job.isActive) {
				job?.cancel()
				model.job = model.viewModelScope.launch(Dispatchers.IO) {
					model.loadCuratedPhotos(paginate)
				}
			}
		} else {
			val model = viewModel
			// Captured before launching so the coroutine uses the query as it was when the load
			// started.
			val query = searchQuery
			val job = model.job
			if (!paginate || job == null || !job.isActive) {
				job?.cancel()
				model.job = model.viewModelScope.launch(Dispatchers.IO) {
					model.loadSearchPhotos(query, paginate)
				}
			}
		}
	}

	/**
	 * Clears the shown items and rewinds the scroll listener's page counters, so pagination
	 * restarts from the first page.
	 */
	private fun resetListState() {
		pexelsAdapter.items.clear()
		pexelsAdapter.notifyDataSetChanged()
		val scrollListener = infiniteScrollListener.value
		scrollListener.currentPage = 0
		scrollListener.previousTotalItemCount = 0
		scrollListener.loading = true
	}

}

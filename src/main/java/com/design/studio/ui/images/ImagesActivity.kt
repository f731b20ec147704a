/*
 * Shows Unsplash and Pexels image search tabs in a pager, with a category list and a search bar
 * that the user switches between. Category mode shows the title and categories, and search mode
 * shows the search field. Category taps and search actions go through performSearch, which hides
 * the keyboard and forwards only a changed query to each visible photo tab. onCreate builds the
 * pager and listeners, then starts loading categories through the view model, whose LiveData fills
 * the list. ImagePathExtractor reads an ImageModel back from an intent extra.
 */
package com.design.studio.ui.images

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import ads.manager.BannerAdFragment
import app.analytics.AnalyticsComposite
import com.design.studio.R
import com.design.studio.ui.images.category.ImageCategoryViewModel
import app.binding.ToolbarTabsBinding as ActivityImagesBinding
import app.adapter.GridSpacingDecoration
import extensions.ActivityExtensions as FragmentUtils
import app.category.ImageCategoryAdapter
import app.category.CategoryLoadCoroutine
import app.dialog.ActionClickListener2
import sytedex.BaseInjectedActivity as BaseActivity
import app.images.ImageModel
import app.photo.PhotoRepository
import images.SearchActionListener
import imagesearch.ImageSearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.list.TabsPagerAdapter
import app.imagesearch.PexelSearchFragment
import app.editor.image.BasePhotoDownloadFragment
import remoteconfig.RemoteConfigReader
import app.views.ViewUtils
import kotlin.math.roundToInt

class ImagesActivity : BaseActivity<ActivityImagesBinding>(), PhotoRepository {
    /**
     * Set in onCreate, so performSearch must not run before onCreate has built the pager.
     */
    private lateinit var pagerAdapter: TabsPagerAdapter
    /**
     * Last query sent to the tabs; it starts empty, so tapping "All" first sends nothing until
     * some other query has been sent.
     */
    private var currentQuery = ""
    /**
     * Either MODE_CATEGORY or MODE_SEARCH; it decides what back does and whether loaded categories
     * are shown.
     */
    private var searchMode = MODE_CATEGORY

    private val viewModel: ImageCategoryViewModel by viewModels()
    /**
     * "All" searches with an empty query and any other category with its title; both first switch
     * to category mode, which also clears the search text.
     */
    private val categoryAdapter = ImageCategoryAdapter { category ->
        when (category.title) {
            "All" -> {
                setSearchMode(MODE_CATEGORY)
                performSearch("")
            }

            else -> {
                setSearchMode(MODE_CATEGORY)
                performSearch(category.title)
            }
        }
    }

    override fun createViewBinding(): ActivityImagesBinding {
        return ActivityImagesBinding.inflate(layoutInflater)
    }

    override fun onBackNavigation() {
        // In search mode, back returns to category mode instead of closing the screen.
        if (searchMode == MODE_SEARCH) {
            setSearchMode(MODE_CATEGORY)
            performSearch(binding.searchEditText.text.toString())
        } else {
            finish()
        }
    }

    fun performSearch(query: String) {
        // Falls back to the content view so the keyboard can still be hidden when nothing has
        // focus.
        val view = currentFocus ?: findViewById<View>(android.R.id.content)
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)

        // A repeated query only hides the keyboard. An empty query is still sent to the tabs but
        // is not logged.
        if (currentQuery != query) {
            currentQuery = query
            if (query.isNotEmpty()) {
                AnalyticsComposite.logFirebaseAnalyticsEvent(query)
            }
            pagerAdapter.fragments.forEach {
                // Hidden fragments and tabs that are not BasePhotoDownloadFragment are skipped.
                if (it is BasePhotoDownloadFragment<*> && !it.isHidden) {
                    it.onPhotoPathSelected(query)
                }
            }
        }
    }

    fun setSearchMode(mode: Int) {
        searchMode = mode
        // Every mode switch empties the search field.
        binding.searchEditText.setText("")
        binding.searchGroup.visibility = if (mode == MODE_SEARCH) View.VISIBLE else View.GONE
        binding.titleGroup.visibility = if (mode == MODE_CATEGORY) View.VISIBLE else View.GONE
        binding.categoryRecyclerView.visibility = if (mode == MODE_CATEGORY) View.VISIBLE else View.GONE

        if (mode == MODE_SEARCH) {
            ViewUtils.showKeyboard(binding.searchEditText)
        } else {
            ViewUtils.hideKeyboard(binding.searchEditText)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Titles and fragments are added in pairs, so title i labels fragment i.
        pagerAdapter = TabsPagerAdapter(supportFragmentManager).apply {
            titles.add(getString(R.string.tab_unsplash))
            fragments.add(ImageSearchFragment().apply { arguments = Bundle() })
            titles.add(getString(R.string.tab_pexels))
            fragments.add(PexelSearchFragment().apply { arguments = Bundle() })
        }

        binding.apply {
            viewPager.adapter = pagerAdapter
            // With two tabs, a limit of 3 keeps both pages created while either one is shown.
            viewPager.offscreenPageLimit = 3
            tabs.setupWithViewPager(viewPager)

            // Gives each tab a custom TextView carrying the pager title for that index.
            pagerAdapter.fragments.indices.forEach { index ->
                val tabView = LayoutInflater.from(this@ImagesActivity).inflate(R.layout.layout_tab, null) as TextView

                tabView.text = pagerAdapter.getPageTitle(index)
                tabs.getTabAt(index)?.apply {
                    customView = tabView
                }
            }

            searchEditText.setOnEditorActionListener(SearchActionListener(this@ImagesActivity))
            backButton.setOnClickListener { finish() }
            clearButton.setOnClickListener { searchEditText.text?.clear() }
            // The !! throws if the bound layout has no cancelButton.
            root.findViewById<View>(R.id.cancelButton)!!.setOnClickListener(ActionClickListener2(this@ImagesActivity, 10))
            searchButton.setOnClickListener { setSearchMode(MODE_SEARCH) }

            // Applying category mode at start sets the first visibility of every group.
            setSearchMode(MODE_CATEGORY)
        }

        binding.categoryRecyclerView.apply {
            addItemDecoration(
                GridSpacingDecoration(
                    1,
                    resources.getDimension(R.dimen.item_category_spacing).roundToInt(),
                )
            )
            this.adapter = categoryAdapter
        }

        viewModel.categories.observe(this) { categories ->
            binding.categoryRecyclerView.visibility = if (categories.isNotEmpty() && searchMode == MODE_CATEGORY) View.VISIBLE else View.GONE
            categoryAdapter.setItems(categories)
        }
        // Start loading categories unless a load is already running
        val categoryViewModel = viewModel
        val loadJob = categoryViewModel.job
        if (loadJob == null || !loadJob.isActive) {
            // The job is kept on the ViewModel, which outlives activity recreation, so a running
            // load is not restarted; a missing or finished job starts a new load on the IO
            // dispatcher.
            categoryViewModel.job = categoryViewModel.viewModelScope.launch(Dispatchers.IO) {
                CategoryLoadCoroutine(categoryViewModel, this@ImagesActivity).load()
            }
        }
        // The banner is added only for users RemoteConfigReader treats as non-buyers.
        if (RemoteConfigReader.isNonBuyer()) {
            FragmentUtils.replaceFragment(
                this, R.id.bannerAdContainerView, BannerAdFragment.newInstance(
                    "images_activity",
                    getString(R.string.banner_ad_non_buyer)
                )
            )
        }
    }

    object ImagePathExtractor {
        @JvmStatic
        fun getImagePathFromIntent(intent: Intent?): ImageModel? {
            intent?.let {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra("Image.Path", ImageModel::class.java)
                } else {
                    @Suppress("DEPRECATION") val parcelableExtra = it.getParcelableExtra<Parcelable>("Image.Path")
                    (parcelableExtra as? ImageModel)
                }
            }
            return null
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Search mode values used by setSearchMode and by the checks on searchMode.
         */
        private const val MODE_CATEGORY = 1
        private const val MODE_SEARCH = 2
    }
}

/*
 * Lets the user browse fonts and pick one for the selected text sticker. Snapping the category
 * picker reloads the list through FontsViewModel (recommended, all, a category or a subset), while
 * search text goes to searchFonts. Each new fontsLiveData list replaces googleFonts and the
 * FontAdapter. Snapping the font picker records an undo step through updateFont and hands the font
 * to fontSelectionCallback. selectedIndex and shouldRecord are shared by the snap handler,
 * updateFont and its undo step, and updateFontByGoogle keeps the picker on the sticker's current
 * font.
 */
package app.ui.fonts

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import controls.FontSelectionCallback
import com.android.kit.viewmodel.model.ExceptionUiState
import com.android.kit.viewmodel.model.LoadingUiState
import com.design.studio.R
import com.design.studio.model.google.FontGoogle
import com.design.studio.model.sticker.StickerTextData
import com.design.studio.ui.editor.EditorViewModel
import com.design.studio.ui.editor.text.font.FontsViewModel
import com.oblemex.PickerRecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.binding.PickerSheetBinding as FragmentFontsBinding
import app.base.BaseFragment
import app.ui.helpers.setTouchFeedback
import history.UndoRedoHistory
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.list.CategoryItemAdapter
import app.sticker.StickerTextView
import utils.toast

class FontsFragment : HiltFontsFragment<FragmentFontsBinding>() {

    companion object {
        const val FIRST_INDEX = 0
        /** The binding-flag constant the search listeners read (no flags). */
        const val INIT_FLAG = 0
        /**
         * Normalized positions 2 to 5 (the four entries after All) load by category; any position
         * past 5 loads by subset.
         */
        private const val FIRST_NORMAL_INDEX = 2
        private const val LAST_NORMAL_INDEX = 5
    }

    lateinit var pickerView: PickerRecyclerView
    lateinit var fontsAdapter: FontAdapter

    val editorViewModel by activityViewModels<EditorViewModel>()

    val fontsViewModel: FontsViewModel by viewModels()

    /**
     * Position in googleFonts of the font the picker is on; updateFont compares against it to skip
     * repeat snaps, and updateFontByGoogle sets it directly.
     */
    var selectedIndex = 0
    /**
     * Normalized category position of All, once a missing Recommended entry is accounted for.
     */
    val allIndex = 1
    /**
     * The snap handler only calls updateFont while this is true; the undo step clears it before
     * replaying, and updateFont sets it back to true at its end.
     */
    var shouldRecord = true
    /**
     * Last category and subset passed to loadGoogleFonts; All sets both to the empty string.
     */
    var category = ""
    var subset = ""

    /**
     * Receives a copy of each snapped font; while null, snaps only move the picker and record undo
     * steps.
     */
    @JvmField
    var fontSelectionCallback: FontSelectionCallback? = null

    /** The font the picker last moved to (null before any) and its selected variant. */
    @JvmField var currentFont: FontGoogle? = null
    @JvmField var currentVariant: Int = 0
    /**
     * Latest list from fontsLiveData; it starts empty, so updateFontByGoogle finds no match and
     * touches neither pickerView nor fontsAdapter before the first list arrives.
     */
    var googleFonts: List<FontGoogle> = mutableListOf()

    /**
     * Built on first use in onViewCreated, so recommendations are read only once. If they are
     * present then, Recommended goes first and every other entry moves one place right, which the
     * category snap handler undoes.
     */
    val categoryAdapter by lazy {
        CategoryItemAdapter()
            .apply {
                val defaultCategories = mutableListOf(
                    getString(R.string.category_all),
                    getString(R.string.category_serif),
                    getString(R.string.category_display),
                    getString(R.string.category_handwriting),
                    getString(R.string.category_monospace),
                    getString(R.string.category_arabic),
                    getString(R.string.category_bengali),
                    getString(R.string.category_chinese),
                    getString(R.string.category_cyrillic),
                    getString(R.string.category_devanagari),
                    getString(R.string.category_greek),
                    getString(R.string.category_gujarati),
                    getString(R.string.category_gurmukhi),
                    getString(R.string.category_hebrew),
                    getString(R.string.category_japanese),
                    getString(R.string.category_kannada),
                    getString(R.string.category_khmer),
                    getString(R.string.category_korean),
                    getString(R.string.category_latin),
                    getString(R.string.category_malayalam),
                    getString(R.string.category_myanmar),
                    getString(R.string.category_oriya),
                    getString(R.string.category_sinhala),
                    getString(R.string.category_tamil),
                    getString(R.string.category_telugu),
                    getString(R.string.category_thai),
                    getString(R.string.category_tibetan),
                    getString(R.string.category_vietnamese)
                )

                val categories = if (editorViewModel.recommendations.value != null) {
                    defaultCategories.toMutableList().apply {
                        add(0, getString(R.string.category_recommended))
                    }
                } else {
                    defaultCategories
                }

                setItems(categories)
            }
    }

    ///////////////////////////////////////////////////////////////////////////
    // INIT
    ///////////////////////////////////////////////////////////////////////////

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentFontsBinding.inflate(layoutInflater)


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The search button opens the search card; its close button clears the query and closes
        // it (the app's handlers for these buttons). Typing searches through the text watcher.
        binding.searchButton.setOnClickListener(SearchToggleListener(this, 0))
        binding.backButton.setOnClickListener(SearchClearListener(this, 0))

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit, including one that empties the field, so an empty query is
            // searched too; a null Editable becomes the empty string.
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString() ?: ""
                fontsViewModel.execute {
                    fontsViewModel.searchFonts(query)
                }
            }
        }
        binding.searchEditText.addTextChangedListener(textWatcher)

        binding.loadingLayout.setTouchFeedback(true)
        // The Import button (the binding's doneButton) opens the system's picker for a font file.
        binding.doneButton.setOnClickListener(SearchToggleListener(this, 1))

        binding.categoryPickerView.adapter = categoryAdapter
        // Normalizes the snapped position so 0 always means Recommended and 1 means All. Without
        // recommendations, raw position 0 (All) becomes 1 and raw 1 becomes 2, a category; the
        // label is still read with the raw index, because categoryAdapter.items is not shifted.
        binding.categoryPickerView.onItemSnapped = { index ->
            val hasRecommended =
                categoryAdapter.items.firstOrNull() == getString(R.string.category_recommended)
            when (if (hasRecommended) index else index + 1) {
                // Only reachable when Recommended is listed; if recommendations have since become
                // null, an empty list is fetched.
                0 -> {
                    val fonts = editorViewModel.recommendations.value?.fonts ?: emptyList()
                    fontsViewModel.execute {
                        fontsViewModel.fetchRecommendedFonts(fonts)
                    }
                }
                // All clears both filters.
                allIndex -> setTypeCategorySub(
                    sub = "",
                    category = ""
                )
                in FIRST_NORMAL_INDEX..LAST_NORMAL_INDEX -> setTypeCategorySub(
                    sub = "",
                    category = (categoryAdapter.items[index] as String).lowercase(Locale.ROOT)
                )
                else -> setTypeCategorySub(
                    sub = (categoryAdapter.items[index] as String).lowercase(Locale.ROOT),
                    category = ""
                )
            }
        }

        pickerView = binding.pickerRecyclerView
        // While the picker moves, notDummy is cleared; the snap handler sets it back and rebinds
        // every item.
        pickerView.onSelectedPositionChanged = {
            fontsAdapter.notDummy = false
        }
        // Records an undo step through updateFont unless an undo replay has cleared shouldRecord.
        // It then passes a copy of the snapped font, not the adapter's item, to the callback.
        pickerView.onItemSnapped = { position ->
            if (shouldRecord) {
                updateFont(position, true)
            }
            fontsAdapter.notDummy = true
            fontsAdapter.notifyDataSetChanged()
            fontSelectionCallback?.onFontSelected(fontsAdapter.fonts[position].copy())
            toast("FontIndex:$position")
        }
        pickerView.onItemSelectionChanged = { _, _, _ -> }

        // The first load matches the first category entry: recommended fonts when recommendations
        // exist, otherwise all fonts with both filters empty.
        editorViewModel.recommendations.value?.fonts?.let {
            fontsViewModel.execute {
                fontsViewModel.fetchRecommendedFonts(it)
            }
        } ?: setTypeCategorySub("", "")

        // Import shares the doneButton's handler by clicking it.
        binding.importButton.setOnClickListener {
            binding.doneButton.performClick()
        }

        // Loading shows the overlay, hides the search button and clears any error. An exception
        // shows the error layout with its message, or a fallback string when it has none. Other
        // states change nothing.
        fontsViewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingUiState -> {
                    binding.loadingLayout.isVisible = it.isLoading
                    binding.searchButton.isGone = it.isLoading

                    if (it.isLoading) {
                        binding.errorLayout.isVisible = false
                    }
                }
                is ExceptionUiState -> {
                    binding.errorLayout.isVisible = true
                    binding.titleTextView.text =
                        it.localizedMessage ?: getString(R.string.error_loading_fonts)
                }
                else -> {
                }
            }
        }

        // Every list replaces googleFonts and builds a new FontAdapter for pickerView, so
        // fontsAdapter is first assigned here.
        fontsViewModel.fontsLiveData.observe(viewLifecycleOwner) {
            binding.contentViewGroup.isVisible = true
            googleFonts = it as List<FontGoogle>

            context?.let { context ->
                fontsAdapter = FontAdapter(
                    context as FragmentContextWrapper,
                    googleFonts,
                    NoOpIntListener.INSTANCE
                )

                pickerView.adapter = fontsAdapter
                // Variant changes inside a font item go to FontVariantSelectListener.
                fontsAdapter.onVariantChanged = FontVariantSelectListener(this) as (Int, Int) -> Unit
            }

            // After a reload, puts the picker back on the font of the selected text sticker; other
            // sticker types, or a sticker without a font, leave it where it is.
            val googleFont = ((editorViewModel.stickers.value as? StickerTextView)
                ?.data as StickerTextData?)
                ?.font

            if (googleFont != null) {
                updateFontByGoogle(googleFont)
            }
        }

        // Whenever the selected sticker changes, the picker follows its font the same way.
        editorViewModel.stickers.observe(viewLifecycleOwner) {
            val googleFont = ((it as? StickerTextView)
                ?.data as StickerTextData?)
                ?.font

            if (googleFont != null) {
                updateFontByGoogle(font = googleFont)
            }
        }
    }

    /**
     * Finds the first font in googleFonts with the same family and jumps to it. selectedIndex is
     * set here rather than through updateFont, so no undo step is recorded, and a later snap at
     * that position returns early in updateFont. With no family match, nothing changes.
     */
    fun updateFontByGoogle(font: FontGoogle) {
        for (item in googleFonts) {
            if (font.family == item.family) {
                selectedIndex = googleFonts.indexOf(item)
                pickerView.scrollToPosition(selectedIndex)
                // The variant comes from the font passed in, and defaults to 0.
                val variantIndex = font.selectedVariantIndex ?: 0
                // Writes the variant onto the adapter's item at the same position.
                fontsAdapter.fonts[selectedIndex].selectedVariantIndex = variantIndex
                // Move the variant picker inside the selected font item, if it is laid out
                fontsAdapter.recyclerView?.layoutManager?.findViewByPosition(selectedIndex)
                    ?.findViewById<PickerRecyclerView>(R.id.variantsPicker)
                    ?.smoothScrollToPosition(variantIndex)
                return
            }
        }
    }

    /** Hands a copy of the font, at the given variant, to the text sticker; no font, nothing. */
    fun applyFont(font: FontGoogle?, variant: Int) {
        val picked = font?.copy() ?: return
        picked.selectedVariantIndex = variant
        fontSelectionCallback?.onFontSelected(picked)
    }

    /**
     * Moves the selection to index and records an undo step that returns to the previous one. For
     * example, from 3, updateFont(7, true) sets selectedIndex to 7, currentFont to googleFonts[7]
     * (null if 7 is out of range) and currentVariant to its variant or 0, then scrolls there and
     * records a step that calls updateFont(3, false).
     */
    fun updateFont(index: Int, isVariantChanged: Boolean) {
        val oldIndex = selectedIndex
        // At the same position, nothing is set and no step is recorded.
        if (oldIndex == index) return
        selectedIndex = index
        currentFont = googleFonts.getOrNull(index)
        currentVariant = currentFont?.selectedVariantIndex ?: 0
        binding.pickerRecyclerView.smoothScrollToPosition(selectedIndex)
        toast("record:$index")
        // The undo step goes back to the previous font without recording it again
        UndoRedoHistory.record(isVariantChanged) {
            shouldRecord = false
            updateFont(oldIndex, false)
        }
        // Turns recording back on after an undo replay cleared it.
        shouldRecord = true
    }

    /**
     * Stores the filters, then loads in the view model's scope on the IO dispatcher, so the
     * request is not tied to the fragment's view.
     */
    fun setTypeCategorySub(
        sub: String,
        category: String
    ) {
        this.subset = sub
        this.category = category
        fontsViewModel.viewModelScope.launch(Dispatchers.IO) {
            fontsViewModel.loadGoogleFonts(
                limit = false,
                subset = sub,
                category = category
            )
        }
    }
}

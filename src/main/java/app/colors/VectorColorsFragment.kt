/*
 * Shows the colour map of the editor's current sticker as a grid of swatches and passes a tapped
 * swatch to a colour picker callback. onViewCreated picks the map by sticker type, builds the
 * adapter and adds grid spacing. onResume then copies the map into matching key, value and display
 * lists in the map's iteration order and gives the display list to the adapter. The fragment
 * lifecycle runs onViewCreated before onResume, so adapter is set by the time onResume uses it.
 */
package app.colors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.BoardsGridSpacingDecoration
import app.adapter.GridSpacingDecoration
import app.base.BaseFragment
import app.binding.RecyclerViewBinding
import controls.ColorListener as EditorCallback
import app.editor.tools.ShadeCallback
import app.sticker.StickerDecorView
import app.sticker.StickerLogoView
import app.sticker.StickerSvgView
import com.design.studio.R
import com.design.studio.ui.editor.EditorViewModel

class VectorColorsFragment : BaseFragment<RecyclerViewBinding>() {
    private val viewModel: EditorViewModel by activityViewModels()
    var editorCallback: EditorCallback? = null
    var colorSelectionListener: ShadeCallback? = null
    /**
     * Position in displayedColors of the last tapped swatch; the same position in colorKeys gives
     * that colour's map key.
     */
    var selectedIndex: Int = 0
    var colorMap = HashMap<Int, Int>()

    lateinit var adapter: ColorAdapter2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val contentLayoutId = it.getInt(KEY_LAYOUT)
            val contentId = it.getInt(KEY_CONTENT)
        }
    }


    /**
     * These lists stay in step: entry i of each comes from the same map entry, so after onResume
     * all three have the same length.
     */
    val displayedColors: ArrayList<Int> = arrayListOf()
    val colorKeys: ArrayList<Int> = arrayListOf()
    private val colorValues: ArrayList<Int> = arrayListOf()

    override fun onResume() {
        super.onResume()
        // Clearing first stops repeated resumes from adding the same entries again.
        displayedColors.clear()
        colorKeys.clear()
        colorValues.clear()

        for (entry in colorMap) {
            colorKeys.add(entry.key)
            colorValues.add(entry.value)
            displayedColors.add(entry.value)
        }
        adapter.setItems(displayedColors)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sticker = viewModel.stickers.value
        // Any other sticker type, including null, gets an empty map, so the grid shows nothing.
        colorMap = when (sticker) {
            is StickerSvgView -> sticker.data.sticker.colorMap
            is StickerLogoView -> sticker.data.logo.colorMap
            is StickerDecorView -> sticker.data.decor.colorMap
            else -> hashMapOf()
        }
        // The click handler gets the adapter position and opens the picker with that swatch's
        // current colour.
        adapter = ColorAdapter2(requireContext()) { index ->
            selectedIndex = index
            colorSelectionListener?.showColorPicker(
                displayedColors[index],
                true,
            )
        }

        binding.recyclerView.adapter = adapter
        val recyclerView = binding.recyclerView
        val spacingPx = resources.getDimension(R.dimen.grid_spacing).toInt()
        // The layout must supply the layout manager, because the spacing needs its span count and
        // scroll direction.
        val lam =
            (recyclerView.layoutManager ?: throw NullPointerException("set LayoutManager before item spacing"))
        val spanCount = when (lam) {
            is GridLayoutManager -> lam.spanCount
            is StaggeredGridLayoutManager -> lam.spanCount
            else -> 1
        }
        // Vertically scrolling grids get GridSpacingDecoration and any other grid gets
        // BoardsGridSpacingDecoration, both using the same span count and pixel spacing.
        val decoration =
            if (lam.canScrollVertically()) GridSpacingDecoration(spanCount, spacingPx)
            else BoardsGridSpacingDecoration(spanCount, spacingPx)
        recyclerView.addItemDecoration(decoration)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerViewBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vector_colors, container, false)
    }

    companion object {
        private const val KEY_CONTENT = "KEY_CONTENT"
        private const val KEY_LAYOUT = "KEY_LAYOUT"
    }
}

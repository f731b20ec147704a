/*
 * Fragment for picking and editing gradients. When its view is created, it asks GradientsViewModel
 * for the gradients of the selected material shade and gradient type, and shows them in a list. It
 * then binds the board's current background color, or transparent, into the editor. Index fields
 * hold the chosen shade, gradient, orientation and type. getCurrentColor and setCodeAt read these
 * fields. setCodeAt writes a color code into the current gradient, refreshes both lists and the
 * preview, and passes the gradient to the callback. onViewCreated must run before refreshGradient
 * or setCodeAt, because it initializes gradientAdapter.
 */
package colorpicker

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.background.applyColorBackground
import app.binding.GradientEditorBaseBinding
import app.colors.ColorAdapter
import app.dialog.ActionClickListener2
import app.dialog.TaggedClickListener
import app.list.CategoryItemAdapter
import com.design.studio.model.Colorx
import com.design.studio.ui.gradient.GradientsViewModel
import app.callbacks.BoardBackgroundCallback as BackgroundCallback
import controls.BackgroundCallback as ColorChangeCallback
import app.editor.tools.ShadeCallback
import palette.MaterialColors

class GradientFragment() : BaseBindingFragment<GradientEditorBaseBinding>() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Read from arguments in onCreate and passed to buildGradientList, so it must be set before
     * onViewCreated runs.
     */
    @JvmField
    var transparentEnabled = false
    /**
     * Assigned only in onViewCreated; refreshGradient throws UninitializedPropertyAccessException
     * if it is called earlier.
     */
    lateinit var gradientAdapter: ColorAdapter
    /**
     * Index into orientations (0 to 7); getCurrentColor uses it without a range check.
     */
    @JvmField
    var orientationIndex = INITIAL_INDEX
    @JvmField
    var callback: ColorChangeCallback? = null
    @JvmField
    var shadeCallback: ShadeCallback? = null
    /**
     * Wrapped back to 0 once it reaches colors.size; for example, index 5 with 5 colors becomes 0.
     */
    @JvmField
    var colorIndex = 0
    /**
     * Used twice: to pick the shade from MaterialColors.shades, and as the slot in the current
     * gradient's codes array that setCodeAt overwrites.
     */
    @JvmField
    var selectedShadeIndex = 0
    /**
     * Index into gradientTypes (0 to 2), used both for building the list and for stamping bound
     * colors.
     */
    @JvmField
    var gradientTypeIndex = INITIAL_INDEX
    @JvmField
    val viewModelLazy: Lazy<GradientsViewModel> = createViewModelLazy(
            GradientsViewModel::class,
            { viewModelStore },
            { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory })
    @JvmField
    var colors = ArrayList<Colorx>()
    @JvmField
    val orientations = arrayListOf(
            Orientation.TOP_BOTTOM,
            Orientation.TR_BL,
            Orientation.RIGHT_LEFT,
            Orientation.BR_TL,
            Orientation.BOTTOM_TOP,
            Orientation.BL_TR,
            Orientation.LEFT_RIGHT,
            Orientation.TL_BR
    )
    @JvmField
    val gradientTypes = arrayListOf(GradientDrawable.LINEAR_GRADIENT, GradientDrawable.RADIAL_GRADIENT, GradientDrawable.SWEEP_GRADIENT)

    /**
     * Builds a new edit adapter for this color each time. It also mutates the color by setting its
     * gradientType from the current type index before painting the preview.
     */
    fun bindColor(color: Colorx) {
        val adapter = ColorEditAdapter(color, ColorCodeSelectListener(this, color))
        adapter.onColorSelected = ColorChangeHandler(this) as (Colorx) -> Unit
        binding.colorsRecyclerView.adapter = adapter
        color.gradientType = gradientTypes[gradientTypeIndex]
        binding.gradientTypeView.applyColorBackground(color, 0)
        // The details group stays INVISIBLE rather than GONE for transparent, so the layout keeps
        // its space.
        if (color == Colorx.TRANSPARENT) binding.detailsGroup.visibility = View.INVISIBLE else binding.detailsGroup.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, transparentEnabled keeps its default of false.
        val bundle: Bundle? = arguments
        if (bundle != null) {
            val windowLayout: Int =
                bundle.getInt("KEY_LAYOUT")
            transparentEnabled = bundle.getBoolean("KEY_ENABLE_TRANSPARENT")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel: GradientsViewModel = viewModelLazy.value
        val shade = MaterialColors.shades[selectedShadeIndex]
        // Replaces the whole list; colorIndex from earlier selections then points into this new
        // list.
        colors = viewModel.buildGradientList(shade, gradientTypes[gradientTypeIndex], transparentEnabled)
        binding.categoryPickerView.adapter = viewModel.shadeNames.value as CategoryItemAdapter
        binding.categoryPickerView.onItemSelectionChanged = TabSelectionStyler.INSTANCE as (Int, View, View) -> Unit
        binding.categoryPickerView.onItemSnapped = ShadeSelectListener(this) as (Int) -> Unit
        binding.selectionLayout.visibility = View.GONE
        gradientAdapter = ColorAdapter(requireContext(), false, false,
                ColorSelectListener(this) as (Colorx, Boolean) -> Unit).apply {
            binding.gradientPickerView.adapter = this
            setItems(colors)
        }
        val selectedColor =
            when (callback) {
                is BackgroundCallback -> {
                    val boardContainer = callback as BackgroundCallback
                    val board = boardContainer.getBoard()
                    board?.backgroundColor
                }
                else -> {
                    Colorx.TRANSPARENT
                }
            }

        // The orientation and type buttons step through their lists and apply the result to the
        // board at once (the app's handlers for these buttons).
        binding.orientationButton.setOnClickListener(ActionClickListener2(this, 8))
        bindColor(selectedColor ?: Colorx.TRANSPARENT)
        binding.gradientTypeButton.setOnClickListener(TaggedClickListener(this, 12))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): GradientEditorBaseBinding {
        return GradientEditorBaseBinding.inflate(inflater, container, false)
    }

    /**
     * Mutates the stored gradient in place by writing the current orientation onto it, so every
     * holder of that object sees the change.
     */
    fun getCurrentColor(): Colorx {
        if (colorIndex >= colors.size) colorIndex = 0
        val color = colors[colorIndex]
        color.orientation = orientations[orientationIndex]
        return color
    }

    /**
     * Notifies both lists in full, then repaints the preview with the given color.
     */
    fun refreshGradient(color: Colorx) {
        gradientAdapter.notifyDataSetChanged()
        binding.colorsRecyclerView.adapter?.notifyDataSetChanged()
        binding.gradientTypeView.applyColorBackground(color, 0)
    }

    /**
     * Does nothing on an empty list. Otherwise it overwrites one code of the current gradient; for
     * example, with selectedShadeIndex 2 it replaces codes[2].
     */
    fun setCodeAt(colorCode: Int) {
        if (colors.isEmpty()) return
        if (colorIndex >= colors.size) colorIndex = 0
        val validColor = colors[colorIndex]
        validColor.codes[selectedShadeIndex] = colorCode
        refreshGradient(validColor)
        // The callback receives the same mutated object that is held in colors, not a copy.
        if (callback != null) {
            callback?.onColorSelected(validColor)
        }
    }
}

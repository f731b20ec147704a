package app.sticker.collection

import controls.ColorListener as ColorCallback
import controls.NudgeController
import controls.TransformListener as OpacityCallback
import controls.TransformListener as SizeCallback
import app.colors.VectorColorsFragment
import app.editor.actions.ControlsFragment
import app.editor.actions.NudgeFragment
import app.editor.actions.OpacityFragment
import app.editor.actions.ShapeChangerFragment
import app.editor.actions.StickerSizeFragment
import app.sticker.StickerDecorView
import app.sticker.StickerDrawableView
import app.sticker.StickerLogoView
import app.sticker.StickerSvgView
import com.design.studio.R
import com.design.studio.model.Feature
import com.design.studio.ui.editor.EditorViewModel
import com.design.studio.ui.editor.common.model.entity.ContentType

/**
 * Fragment displaying object-related features
 * Includes nudge, size, color and opacity
 * The color option is only shown if the selected view has vector content
 */
class ObjectFeaturesFragment : HiltClipartFragment<Any>() {

    override fun getFeatures(): java.util.ArrayList<Feature>
        /**
         * Returns the options for the sticker that was selected by the user
         * Color fragment is shown only if the selected sticker, logo or decor is a vector
         */
        {
            val context = requireContext()
            // Order is nudge, size, color, opacity, so without color the opacity entry sits at
            // index 2 instead of 3.
            val features = java.util.ArrayList<Feature>()
            // Each cast of host throws ClassCastException unless host implements that callback or
            // is null.
            val nudgeController = controller as NudgeController?
            var title = context.getString(R.string.feature_nudge)
            val nudgeFragment = NudgeFragment()
            nudgeFragment.nudgeController = nudgeController
            features.add(Feature(title, R.drawable.ic_move, fragment = nudgeFragment))
            val sizeCallback = controller as SizeCallback?
            title = context.getString(R.string.feature_size)
            val sizeFragment = StickerSizeFragment()
            sizeFragment.sizeChangeListener = sizeCallback
            features.add(Feature(title, R.drawable.ic_resize, fragment = sizeFragment))
            // viewModel.value must be an EditorViewModel, or this cast throws.
            val editorViewModel = viewModel2.value as EditorViewModel
            val selection = editorViewModel.stickers
            // Only svg, logo or decor views whose type matches ContentType.VECTOR give true; any
            // other result from d(), including null, gives false.
            val isVector = when {
                selection.value is StickerSvgView &&
                    (selection.value as StickerSvgView).data.sticker.type == ContentType.VECTOR.id -> true
                selection.value is StickerLogoView &&
                    (selection.value as StickerLogoView).data.logo.type == ContentType.VECTOR.id -> true
                else -> selection.value is StickerDecorView &&
                    (selection.value as StickerDecorView).data.decor.type == ContentType.VECTOR.id
            }
            // A shape sticker's page edits its shape, fill, corners and stroke.
            if (selection.value is StickerDrawableView) {
                val shapeFragment = ShapeChangerFragment()
                shapeFragment.changeListener = controller as DrawableSelectionListener?
                features.add(Feature(context.getString(R.string.control_shape), R.drawable.ic_color_24, fragment = shapeFragment))
            }
            if (isVector) {
                val colorCallback = controller as ColorCallback?
                title = context.getString(R.string.feature_color)
                val colorsFragment = VectorColorsFragment()
                colorsFragment.editorCallback = colorCallback
                colorsFragment.colorSelectionListener = this
                features.add(Feature(title, R.drawable.ic_color, fragment = colorsFragment))
            }
            val opacityCallback = controller as OpacityCallback?
            title = context.getString(R.string.control_opacity)
            val opacityFragment = OpacityFragment()
            opacityFragment.opacityListener = opacityCallback
            features.add(Feature(title, R.drawable.ic_opacity, fragment = opacityFragment))
            return features
        }

    /**
     * Callback triggered when color is changed on any of the child fragments
     * associated with this fragment and passed to the selected fragment to handle
     */
    override fun onColorChanged(color: Int) {
        val fragment = this.currentFragment
        if (fragment is VectorColorsFragment) {
            val index = fragment.selectedIndex
            // An out-of-range selectedIndex leaves every list unchanged and sends no callback.
            if (index < fragment.displayedColors.size) {
                fragment.displayedColors[index] = color
                // colorKeys must be at least as long as displayedColors, or this lookup throws.
                val key = fragment.colorKeys[index]
                fragment.colorMap[key] = color
                // The editor is told the color key rather than the index, after both local stores
                // hold the new color.
                fragment.editorCallback?.onColorReplaced(key, color)
                fragment.adapter.notifyItemChanged(index)
            }
        }
    }
}

/*
 * Builds the text-editing feature pages, each a Feature with a label, an icon and a configured
 * fragment, and sends previewed colors to whichever page is showing. Every page gets the same
 * listener object cast to a different control interface, so that object must implement all of them
 * or getFeatures throws ClassCastException. This fragment registers itself as preview listener on
 * the colors pages, so their picks arrive in onColorChanged.
 */
package app.editor.features

import android.os.Bundle
import app.colors.ColorsFragment
import app.editor.actions.NudgeFragment
import app.editor.actions.OpacityFragment
import app.editor.actions.SkewFragment
import app.editor.actions.StickerSizeFragment
import controls.BackgroundCallback
import controls.FontSelectionCallback
import controls.GravityListener
import controls.NudgeController
import controls.TransformListener as OpacityListener
import controls.ShadowListener
import controls.TransformListener as SizeChangeListener
import controls.TransformListener as SkewListener
import controls.StrokeListener
import app.ui.fonts.FontsFragment
import com.design.studio.R
import com.design.studio.model.Feature
import java.util.ArrayList

class TextFeatureProvider : HiltFragment<Any>() {

    /**
     * Labels come from requireContext(), so this must run while the fragment is attached; each
     * call builds new fragment instances rather than reusing earlier ones.
     */
    override fun getFeatures(): ArrayList<Feature> {

        val nudgeFeature = Feature(
            requireContext().getString(R.string.feature_nudge),
            R.drawable.ic_move,
            fragment = NudgeFragment().also { it.nudgeController = listener as NudgeController }
        )

        val sizeFeature = Feature(
            requireContext().getString(R.string.feature_size),
            R.drawable.ic_resize,
            fragment = StickerSizeFragment().also { it.sizeChangeListener = listener as SizeChangeListener }
        )

        val rotateFeature = Feature(
            requireContext().getString(R.string.feature_rotation),
            R.drawable.ic_rotate_right_24,
            fragment = SkewFragment().also { it.skewListener = listener as SkewListener }
        )

        val fontFeature = Feature(
            requireContext().getString(R.string.feature_font),
            R.drawable.ic_font,
            fragment = FontsFragment().also {
                it.arguments = Bundle()
                it.fontSelectionCallback = listener as FontSelectionCallback
            }
        )

        val colorsFragment = ColorsFragment().also {
            it.arguments = Bundle().apply {
                putBoolean("KEY_ENABLE_TRANSPARENT", true)
                putInt("KEY_SPAN_COUNT", 3)
            }
            // Final picks go to the listener as BackgroundCallback, while previews reach
            // onColorChanged, which adds them as a custom color on this page.
            it.selectionListener = listener as BackgroundCallback
            it.previewListener = this
        }

        val colorFeature = Feature(
            requireContext().getString(R.string.feature_color),
            R.drawable.ic_color,
            fragment = colorsFragment
        )

        val textStrokeFragment = TextStrokeFragment()
        textStrokeFragment.listener = listener as StrokeListener
        // The stroke page's nested colors page also previews into onColorChanged, which sets
        // stroke.color and re-sends the whole stroke.
        textStrokeFragment.colorsFragment.previewListener = this
        val strokeFeature = Feature(
            requireContext().getString(R.string.feature_stroke),
            R.drawable.ic_stroke,
            fragment = textStrokeFragment
        )

        val shadowFragment = ShadowFragment()
        shadowFragment.shadowListener = listener as ShadowListener
        // Same routing as the stroke page: previews update shadow.color and re-send the shadow.
        shadowFragment.colorFragment.previewListener = this
        val shadowFeature = Feature(
            requireContext().getString(R.string.feature_shadow),
            R.drawable.ic_shadow,
            fragment = shadowFragment
        )

        val opacityFeature = Feature(
            requireContext().getString(R.string.control_opacity),
            R.drawable.ic_opacity,
            fragment = OpacityFragment().also { it.opacityListener = listener as OpacityListener }
        )

        val textStyleFeature = Feature(
            requireContext().getString(R.string.feature_style),
            R.drawable.ic_text_style,
            fragment = StyleFragment().also { it.gravityListener = listener as GravityListener }
        )

        val textSpacingFeature = Feature(
            requireContext().getString(R.string.feature_spacing),
            R.drawable.ic_spacing,
            fragment = TextSpacingFragment().also { it.callback = listener as controls.TextSpacingListener }
        )

        return arrayListOf(
            nudgeFeature,
            sizeFeature,
            rotateFeature,
            fontFeature,
            colorFeature,
            strokeFeature,
            shadowFeature,
            opacityFeature,
            textStyleFeature,
            textSpacingFeature,
        )
    }


    // Forwards a picked color to the feature page that is currently shown.
    override fun onColorChanged(color: Int) {
        // Only these three page types react; for any other current page, or none, the color is
        // dropped.
        when (val fragment = currentFragment) {
            is ColorsFragment -> {
                // No selection callback fires on this path; the color is only recorded as a custom
                // entry.
                fragment.addCustomColor(color)

            }

            is TextStrokeFragment -> {
                fragment.stroke.color = color
                // The color is written into the stroke before the callback, so the listener sees
                // the updated object; with a null listener the change stays on the page.
                fragment.listener?.onStrokeChanged(fragment.stroke)
            }

            is ShadowFragment -> {
                fragment.shadow.color = color
                fragment.shadowListener?.onShadowChanged(fragment.shadow)
            }
        }
    }
}

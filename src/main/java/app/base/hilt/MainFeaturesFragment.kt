/*
 * Builds the three background-editing pages (image picker, solid colors, gradient) as child
 * fragments and wires each to the host `controller`. `layoutType` comes from the arguments in
 * `onCreate` and is passed to the gradient page, so `getFeatures` must run after `onCreate`. A
 * color chosen in a child page comes back through `onColorChanged` and is routed to whichever page
 * is shown.
 */
package app.base.hilt

import android.os.Bundle
import androidx.fragment.app.Fragment
import controls.BackgroundCallback
import app.callbacks.BoardBackgroundCallback as FeatureHost
import app.editor.tools.ShadeCallback
import controls.PhotoPickerFragment as StickerSource
import app.colors.ColorsFragment
import app.editor.image.ImageTypeFragment as PhotoPickerFragment
import app.editor.controls.ImageSaveListener
import app.callbacks.ImageActionCallback
import colorpicker.GradientFragment
import com.design.studio.R
import com.design.studio.model.Feature

/**
* Fragment containing background editing options
* Includes image, solid color and gradient
*/
class MainFeaturesFragment : HiltBaseFragment<FeatureHost?>() {

    /**
     * Stays 0 when there are no arguments; `getInt` also returns 0 if the key is missing.
     */
    var layoutType = 0
    var stickerSource: StickerSource? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (arguments != null) layoutType =
            arguments!!.getInt("ARG_LAYOUT_TYPE")
    }

    override fun onDetach() {
        super.onDetach()
        // The image picker's listeners read `controller` when they fire, so after detach they do
        // nothing. The color and gradient pages keep the reference they were given when built.
        controller = null
    }

    /**
     * Picker for selecting a background image
     */
    private val photoPickerFragment: Fragment
        get() {
            // Each access to the getter builds a new picker, so every `getFeatures` call yields
            // fresh fragments.
            val photoPickerFragment = PhotoPickerFragment()
            val bundle = Bundle()
            bundle.putBoolean("FOR_STICKER", false)
            photoPickerFragment.arguments = bundle
            // A saved image goes to the controller as the board's background; a stock pick goes
            // to stickerSource.
            photoPickerFragment.imageSaveListener = ImageSaveListener { path, model -> controller?.onBackgroundImageSelected(path, model) }
            // `stickerSource` is read when the picker is built, so it must be set before
            // `getFeatures` runs. It may be null.
            photoPickerFragment.stockListener = stickerSource
            // The picker's clear action removes the board background through the controller.
            photoPickerFragment.imageActionCallback = ImageActionCallback { controller?.clearBackground() }
            return photoPickerFragment
        }

    /**
     * Possible background options
     */
    override fun getFeatures(): java.util.ArrayList<Feature> =
        java.util.ArrayList(
            listOf(
                Feature(
                    getString(R.string.label_image),
                    R.drawable.ic_image_24,
                    fragment = photoPickerFragment
                ),
                Feature(
                    getString(R.string.feature_color),
                    R.drawable.ic_color_24,
                    fragment = solidColorsFragment
                ),
                Feature(
                    getString(R.string.feature_gradient),
                    R.drawable.ic_gradient_24,
                    fragment = this.gradientsFragment
                )
            )
        )

    /**
     * Gradient backgrounds fragment
     */
    private val gradientsFragment: GradientFragment
        get() {
            val fragment = GradientFragment()
            val bundle = Bundle()
            // The layout type from `onCreate` is forwarded here, so the gradient page sees 0 if no
            // argument was given.
            bundle.putInt("KEY_LAYOUT", layoutType)
            bundle.putBoolean("KEY_ENABLE_TRANSPARENT", false)
            fragment.arguments = bundle
            // The host must also implement `BackgroundCallback`, or this cast throws a
            // ClassCastException.
            fragment.callback = controller as BackgroundCallback?
            fragment.shadeCallback = this
            return fragment
        }

    /**
     * Solid colors fragment
     */
    private val solidColorsFragment: ColorsFragment
        get() {
            val colorsFragment = ColorsFragment()
            val bundle = Bundle()
            // Transparency is enabled here, while the gradient page disables it.
            bundle.putBoolean("KEY_ENABLE_TRANSPARENT", true)
            bundle.putInt("KEY_SPAN_COUNT", 3)
            colorsFragment.arguments = bundle
            colorsFragment.selectionListener = controller as BackgroundCallback?
            colorsFragment.previewListener = this
            return colorsFragment
        }

    /**
     * Passes a color picked in one of the child fragments to the
     * currently shown fragment
     */
    override fun onColorChanged(color: Int) {
        // Only the gradient and color pages handle a picked color; on the image page it is
        // dropped.
        val fragment = this.currentFragment
        if (fragment is GradientFragment) fragment.setCodeAt(
            color
        ) else if (fragment is ColorsFragment) {
            fragment.addCustomColor(color)
        }
    }
}

/*
 * Supplies the editor's feature list and forwards color picks to whichever child screen is
 * showing. getFeatures builds two entries: a frame screen with orientation 0 and, when set, the
 * presenter as its download handler, and a nudge screen handed this fragment's controller. Both
 * values are read when the list is built, so they must be assigned before that.
 */
package app.editor2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.daltenex.DalteNexFragment
import com.design.studio.R
import com.design.studio.model.Feature
import app.colors.ColorsFragment
import colorpicker.GradientFragment
import controls.FeatureCallbacks
import app.callbacks.FeaturePresenter

class FeaturesFragment : HiltGenericFragment<FeaturePresenter>() {

    var presenter: FeatureCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getInt("ARG_LAYOUT_TYPE")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only this fragment's reference is cleared here; getFeatures gave the nudge screen its
        // own.
        controller = null
    }

    override fun getFeatures(): ArrayList<Feature> = arrayListOf(
        Feature(
            title = getString(R.string.action_frame),
            icon = com.design.studio.R.drawable.ic_frame_24,
            fragment = DalteNexFragment().apply {
                arguments = Bundle().apply {
                    putInt("ORIENTATION", 0)
                }
                // If presenter is null, the frame screen's downloadHandler is left as it was.
                this@FeaturesFragment.presenter?.let { p ->
                    downloadHandler = p
                }
            }
        ),
        Feature(
            title = getString(R.string.feature_nudge),
            icon = com.design.studio.R.drawable.ic_nudge,
            fragment = EditorFrameControlsFragment().apply {
                controller = this@FeaturesFragment.controller
            }
        )
    )

    override fun onColorChanged(newColor: Int) {
        val frg: Fragment? = currentFragment
        // Any other fragment, or none, ignores the color.
        when (frg) {
            is GradientFragment -> frg.setCodeAt(newColor)
            is ColorsFragment -> frg.addCustomColor(newColor)
        }
    }
}

/*
 * Update listeners that push each animation frame into a target chosen by type: a view's height, a
 * fade target's background alpha, a wrapped view's scale, or a wrapped view's alpha.
 */
package app.ui.helpers

import android.animation.ValueAnimator
import android.view.View
import effects.AlphaWrapper
import effects.FadeWrapper
import fade.AlphaFadeTarget

/** Applies animated values to the [target], with the kind of update chosen by [type]. */
class SizeAnimationUpdateListener(private val target: Any, private val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * The target and animated value must match the casts for the type, Int for type 0 and Float
     * otherwise, or the cast throws.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val view = target as View
                val value = animation.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.height = value
                // Reassigning the params makes the view lay out again with the new height.
                view.layoutParams = layoutParams
            }
            1 -> {
                val fadeTarget = target as AlphaFadeTarget
                val value = animation.animatedValue as Float
                // A fraction from 0 to 1 becomes drawable alpha 0 to 255; 0.5 gives 127 after
                // truncation.
                fadeTarget.backgroundDrawable.alpha = (255f * value).toInt()
                fadeTarget.backgroundAlpha = value
            }
            2 -> {
                val wrapper = target as FadeWrapper
                val value = animation.animatedValue as Float
                val view = wrapper.view
                view.scaleX = value
                view.scaleY = value
            }
            else -> (target as AlphaWrapper).view.alpha = animation.animatedValue as Float
        }
    }
}

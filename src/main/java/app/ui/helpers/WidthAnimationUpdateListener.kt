/*
 * Frame listener that writes an animated Int into a view's width for type 0, as used alongside the
 * height listener in updateSize, or otherwise sets a wrapped view's alpha.
 */
package app.ui.helpers

import android.animation.ValueAnimator
import android.view.View
import effects.FadeWrapper

class WidthAnimationUpdateListener(private val target: Any, private val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val view = target as View
                val value = animation.animatedValue as Int
                val layoutParams = view.layoutParams
                // Reassigning the params is what makes the new width take effect.
                layoutParams.width = value
                view.layoutParams = layoutParams
            }
            else -> (target as FadeWrapper).view.alpha = animation.animatedValue as Float
        }
    }
}

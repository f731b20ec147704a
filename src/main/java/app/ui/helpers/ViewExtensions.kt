/*
 * View helpers for touch feedback, popup menus, constraint aspect ratios and resizing. updateSize
 * animates height and width with two separate animators. These are driven by
 * SizeAnimationUpdateListener and WidthAnimationUpdateListener in type 0, which write layout
 * params on each frame.
 */
package app.ui.helpers

import android.animation.ValueAnimator
import android.transition.TransitionManager
import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun View.setTouchFeedback(add: Boolean) = setOnTouchListener(TouchFeedbackListener(add))

/**
 * Returns the shown menu; the callback's Boolean reports whether the click was handled.
 */
inline fun View.showPopupMenu(@MenuRes menuRes: Int, crossinline callback: (MenuItem) -> Boolean) =
    PopupMenu(context, this).apply {
        menuInflater.inflate(menuRes, menu)
        setOnMenuItemClickListener { return@setOnMenuItemClickListener callback(it) }
        show()
    }

fun View.setAspectRatio(ratio: String, animate: Boolean = false) {
    // Views outside a ConstraintLayout are left unchanged.
    if (parent is ConstraintLayout) {
        (parent as ConstraintLayout).let { layout ->
            with(ConstraintSet()) {
                clone(layout)
                // The ratio uses ConstraintLayout's dimensionRatio form, such as "16:9".
                getConstraint(id).layout.dimensionRatio = ratio
                // The transition must begin before applyTo so that the constraint change is
                // animated.
                if (animate) TransitionManager.beginDelayedTransition(layout)
                applyTo(layout)
            }
            layout.setConstraintSet(null)
            layout.requestLayout()
        }
    }
}

fun View.updateSize(width: Int, height: Int, duration: Long = 700, animate: Boolean = false) {
    if (animate) {
        // Both animators start from the measured size, so an unmeasured view grows from 0; they
        // run side by side with the same duration.
        val heightAnimator = ValueAnimator.ofInt(measuredHeight, height)
        heightAnimator.addUpdateListener(SizeAnimationUpdateListener(this, 0))
        val widthAnimator = ValueAnimator.ofInt(measuredWidth, width)
        widthAnimator.addUpdateListener(WidthAnimationUpdateListener(this, 0))
        heightAnimator.duration = duration
        widthAnimator.duration = duration
        heightAnimator.start()
        widthAnimator.start()
    } else layoutParams?.run {
        this.width = width
        this.height = height
        layoutParams = this
    }
}

/**
 * Java callers' form of [updateSize] with its defaults (mask 12: default duration, no animation).
 */
fun animateSizeDefault(view: View, width: Int, height: Int, mask: Int) = view.updateSize(width, height)

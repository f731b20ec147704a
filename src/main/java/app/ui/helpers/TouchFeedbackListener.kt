package app.ui.helpers

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch feedback for the editor's panels and buttons: with [enabled], a pressed view dims and comes
 * back when the finger lifts. The touch is never consumed, so clicks still reach the view.
 */
class TouchFeedbackListener(private val enabled: Boolean) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (enabled) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> view.alpha = 0.7f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
            }
        }
        return false
    }
}

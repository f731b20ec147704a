package core

import com.getkeepsafe.taptargetview.TapTargetView

/** Hint listener: a tap on the highlighted target dismisses the hint and runs [onTarget]. */
class TapTargetCallback(private val onTarget: () -> Unit) : TapTargetView.Listener() {
    override fun onTargetClick(view: TapTargetView) {
        super.onTargetClick(view)
        onTarget()
    }
}

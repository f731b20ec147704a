package editor

import app.analytics.AnalyticsComposite
import com.design.studio.ui.editor.EditorActivity

/**
 * Tapping the watermark in its first-use hint does what tapping the watermark does
 * (EditorClickListener case 3): the remove-watermark dialog.
 */
class WatermarkTargetCallback(private val activity: EditorActivity) : () -> Unit {
    override fun invoke() {
        AnalyticsComposite.trackRemoveWatermark("hint")
        activity.showWatermarkDialog()
    }
}

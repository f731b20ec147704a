/*
 * Displays a frame sticker in an ImageView inflated from view_sticker_frame. Opacity is written to
 * both data and the view, while the outer shadow is only recorded in data. getContentView must run
 * before setOpacity2, since it is the only place imageView is assigned.
 */
package app.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.design.studio.R
import com.design.studio.model.Colorx
import com.design.studio.model.Shadow
import com.design.studio.model.sticker.StickerFrameData

@SuppressLint("ViewConstructor")
class StickerFrameView(context: Context) : BaseStickerView<StickerFrameData>(context) {

    lateinit var imageView: ImageView

    override var color = Colorx.BLACK

    override var outerShadow: Shadow?
        get() = data.outerShadow
        set(value) {
            data.outerShadow = value
        }

    override fun getContentView(): View {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // The layout is inflated with no parent, and its root must be an ImageView or the cast
        // throws.
        imageView =
            inflater.inflate(R.layout.view_sticker_frame, null, false) as ImageView

        return imageView
    }

    override fun handleDoubleTap() {
    }

    override fun setOpacity2(opacity: Int) {
        data.opacity = opacity
        // Opacity over 100 gives the alpha, so 25 becomes 0.25.
        imageView.alpha = opacity.toFloat() / 100
    }
}

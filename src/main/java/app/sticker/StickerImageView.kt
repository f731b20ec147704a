/*
 * Displays an image sticker in an ImageView from view_sticker_image. The scale type and opacity
 * are applied to the view and recorded in data, while the outer shadow is only recorded in data.
 * imageView is assigned in getContentView, so every setter that touches the view needs that call
 * first.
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
import com.design.studio.model.sticker.StickerImageData

@SuppressLint("ViewConstructor")
class StickerImageView(context: Context) : BaseStickerView<StickerImageData>(context) {

    lateinit var imageView: ImageView

    /**
     * Reading returns the stored value, and writing updates the view first and then data, so the
     * two stay in step.
     */
    var scaleType: ImageView.ScaleType
        get() = data.scaleType
        set(value) {
            imageView.scaleType = value
            data.scaleType = value
        }

    /**
     * This value is kept only in the field and is not applied to the image.
     */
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
        imageView =
            inflater.inflate(R.layout.view_sticker_image, null, false) as ImageView
        return imageView
    }

    override fun handleDoubleTap() {
    }

    override fun setOpacity2(opacity: Int) {
        data.opacity = opacity
        // Opacity 60 gives alpha 0.6 through Float division.
        imageView.alpha = opacity.toFloat() / 100
    }
}

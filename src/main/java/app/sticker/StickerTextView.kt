/*
 * Renders a text sticker as a TextViewExtended layered over a background ImageView, both taken
 * from view_sticker_text. Each setter applies its value to the views and records it in
 * StickerTextData, and the read-only properties near the end read that data back. invalidate
 * reapplies color, outer shadow and font from data. Both views are assigned only in
 * getContentView, so no setter may run before it.
 */
package app.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import app.background.ViewBackgroundKt
import extensions.applyTextCase
import com.design.studio.R
import com.design.studio.model.Colorx
import com.design.studio.model.Font
import com.design.studio.model.Shadow
import com.design.studio.model.Stroke
import com.design.studio.model.Texture
import com.design.studio.model.google.FontGoogle
import com.design.studio.model.sticker.StickerTextData
import com.design.studio.ui.editor.text.background.model.entity.StockTextBackground
import com.design.studio.view.TextViewExtended
import com.design.studio.view.sticker.DrawableData

@SuppressLint("ViewConstructor")
class StickerTextView(context: Context) : BaseStickerView<StickerTextData>(context) {

    lateinit var textView: TextViewExtended
    lateinit var backgroundImageView: ImageView

    override val maintainRatio: Boolean
        get() = false

    override var color: Colorx
        get() = data.textColor
        set(value) {
            // The texture path is cleared on the view before the solid color is applied.
            textView.setTexturePath(null)
            textView.setTextColor(value.first)
            data.textColor = value
        }

    override fun getContentView(): View {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val layout =
            inflater.inflate(R.layout.view_sticker_text, null, false)
        // The !! makes a missing id fail right away with an exception.
        textView = layout.findViewById<TextViewExtended>(R.id.textView)!!
        backgroundImageView = layout.findViewById<ImageView>(R.id.backgroundImageView)!!
        return layout
    }

    override fun handleDoubleTap() {
        // With no edit callback set, the tap is ignored.
        edit?.invoke(this)
    }

    /**
     * Only the typeface changes and nothing is stored in data, so invalidate later puts data.font
     * back.
     */
    fun setFont(font: Font) {
        textView.typeface = Typeface.createFromAsset(textView.resources.assets, font.path)
    }

    fun setFont(value: FontGoogle) {
        setGoogleFont(value)
        data.font = value
    }

    /**
     * A null font falls back to the bundled roboto font. Otherwise the typeface is set inside the
     * requestFont callback, whenever that callback runs.
     */
    fun setGoogleFont(google: FontGoogle?) {
        if (google == null) {
            textView.typeface =
                ResourcesCompat.getFont(context, R.font.roboto)
        } else {
            google.requestFont { typeface ->
                textView.typeface = typeface
            }
        }
    }

    fun setGravity(gravity: Int) {
        textView.gravity = gravity
        data.gravity = gravity
    }

    fun setInnerShadow(shadow: Shadow?) {
        // The list holds at most one shadow, and null leaves it empty.
        textView.innerShadows.run {
            clear()
            shadow?.let { add(it) }
        }
        textView.invalidateSafely()
        data.innerShadow = shadow
    }

    /**
     * The parameter shadows the data property, hence this.data below. Shape and stock backgrounds
     * draw into the same ImageView, so whichever was set last is the one shown.
     */
    fun setShapeBackground(data: DrawableData?) {
        if (data != null) {
            ViewBackgroundKt.applyDrawableData(backgroundImageView, data)
        } else {
            backgroundImageView.setImageResource(R.drawable.transparent)
        }
        this.data.shapeBackground = data
    }

    fun setStockBackground(background: StockTextBackground?) {
        if (background != null) {
            background.downloadOriginalAndRender(context, backgroundImageView)
        } else {
            backgroundImageView.setImageResource(R.drawable.transparent)
        }
        data.stockBackground = background
    }

    fun setStroke(value: Stroke) {
        textView.setStroke(value)
        data.stroke = value
    }

    fun setText(value: String) {
        // The raw value is stored, so empty text stays empty in data while the view shows the edit
        // prompt.
        data.text = value

        var realText = value

        if (realText.isEmpty()) {
            realText = resources.getString(R.string.prompt_edit_text)
        }

        textView.text = realText
    }

    fun setTextCase(case: Int) {
        val text = textView.applyTextCase(case)
        // A null result leaves data.text unchanged, yet textCase is still recorded.
        if (text != null) {
            data.text = text
        }
        data.textCase = case
    }

    fun setTexture(texture: Texture?) {
        // A null texture yields a null path, which removes the texture from the view.
        val path = texture?.path(context)
        data.texture = texture
        textView.setTexturePath(path)
    }

    override fun onReset() {
    }

    override fun setOpacity2(opacity: Int) {
        data.opacity = opacity
        textView.alpha = opacity.toFloat() / 100
    }

    override var outerShadow: Shadow?
        get() = data.outerShadow
        set(value) {
            textView.outerShadows.run {
                clear()
                value?.let { add(it) }
            }
            textView.invalidateSafely()
            data.outerShadow = value
        }

    /**
     * These read-only mirrors of data change only through the matching set functions.
     */
    val font: FontGoogle
        get() = data.font

    val gravity: Int
        get() = data.gravity

    val innerShadow: Shadow?
        get() = data.innerShadow

    val shapeBackground: DrawableData?
        get() = data.shapeBackground

    val stockBackground: StockTextBackground?
        get() = data.stockBackground

    val stroke: Stroke
        get() = data.stroke

    val text: String
        get() = data.text

    val textCase: Int
        get() = data.textCase

    /**
     * Color, outer shadow and font are reapplied from data. font is never null here, so the roboto
     * fallback is skipped.
     */
    public override fun invalidate() {
        super.invalidate()
        textView.setTextColor(color.first)

        val shadow = this.outerShadow
        textView.outerShadows.run {
            clear()
            if (shadow != null) {
                add(shadow)
            }
        }

        textView.invalidateSafely()
        setGoogleFont(font)
    }
}

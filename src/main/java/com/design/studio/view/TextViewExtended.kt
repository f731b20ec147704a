/*
 * A TextView that draws layered text effects: outer shadows, a tiled texture fill, a stroke and
 * inner shadows. It does this by calling the base onDraw several times and changing the paint's
 * colour, shadow layer, style, xfermode and mask filter between the passes, then putting them
 * back. While these passes run, the drawing flag turns invalidation and layout requests into
 * no-ops, and the compound paddings are served from a snapshot taken before the drawables were
 * removed. The texture and inner-shadow passes draw into an offscreen bitmap the size of the view,
 * cached by size. The effects come from XML attributes in the constructor, or from StickerTextData
 * through setData.
 */
package com.design.studio.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.design.studio.R
import com.design.studio.model.Shadow
import com.design.studio.model.Stroke
import com.design.studio.model.sticker.StickerTextData

import extensions.applyTextCase
import util.toPx

import java.util.WeakHashMap

class TextViewExtended : AppCompatTextView {


    /**
     * Each entry gets one full text pass drawn with the platform shadow layer.
     */
    val outerShadows: ArrayList<Shadow> = ArrayList()
    /**
     * Each entry is drawn as a blurred cut-out on the offscreen canvas and then composited over
     * the text.
     */
    val innerShadows: ArrayList<Shadow> = ArrayList()
    /**
     * When set, onDraw adds a stroke-style pass on top of the fill.
     */
    private var stroke: Stroke? = null
    /**
     * Tiled over the glyphs when it is a BitmapDrawable; when non-null it is also what
     * getForeground returns.
     */
    private var textureDrawable: Drawable? = null

    // True while onDraw renders its extra passes; suppresses invalidation and layout requests
    private var drawing: Boolean = false
    /**
     * Set by ensureOffscreenCanvas and reused by the texture and inner-shadow passes within one
     * draw.
     */
    private var offscreenCanvas: Canvas? = null
    private var offscreenBitmap: Bitmap? = null
    /**
     * Snapshot taken at the start of onDraw, in the order left, right, top, bottom; it is read
     * only while drawing is true.
     */
    private var compoundPaddings: IntArray? = null

    /**
     * Keyed by the view size formatted as "WxH", so a 300 by 120 view looks up "300x120".
     */
    val canvasCache = WeakHashMap<String, Pair<Canvas, Bitmap>>()

    /**
     * Reuses the cached canvas and bitmap for the current size, or else creates an ARGB_8888
     * bitmap of exactly width by height and binds a canvas to it. Bitmap.createBitmap rejects a
     * zero width or height, so this must be called only once the view has been laid out.
     */
    fun ensureOffscreenCanvas() {
        val key = String.format("%dx%d", width, height)
        canvasCache[key]?.let {
            offscreenCanvas = it.first
            offscreenBitmap = it.second
            return
        }

        offscreenCanvas = Canvas()
        offscreenBitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        offscreenCanvas?.setBitmap(offscreenBitmap)

        canvasCache[key] = Pair(offscreenCanvas, offscreenBitmap)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        def_style_attr: Int
    ) : super(context, attrs, def_style_attr) {
        // A placeholder text shown until setData or the caller replaces it.
        text = "TextView"
        if (attrs != null) {
            // The typed array is recycled at the end of this block, once every attribute has been
            // read.
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.TextViewExtended)
            val font = attributes.getString(R.styleable.TextViewExtended_font)
            if (font != null) {
                // The font attribute is read as a path inside the app's assets.
                typeface = Typeface.createFromAsset(context.assets, font)
            }
            if (attributes.hasValue(R.styleable.TextViewExtended_foreground)) {
                // If the foreground resolves to a drawable, it becomes the texture; otherwise it
                // is read as a plain text colour.
                val drawable = attributes.getDrawable(R.styleable.TextViewExtended_foreground)
                if (drawable != null)
                    textureDrawable = drawable
                else
                    setTextColor(
                        attributes.getColor(
                            R.styleable.TextViewExtended_foreground,
                            0xff000000.toInt()
                        )
                    )

            }
            if (attributes.hasValue(R.styleable.TextViewExtended_background)) {
                val drawable = attributes.getDrawable(R.styleable.TextViewExtended_background)
                if (drawable != null)
                    background = drawable
                else
                    setBackgroundColor(
                        attributes.getColor(
                            R.styleable.TextViewExtended_background,
                            0xff000000.toInt()
                        )
                    )
            }
            if (attributes.hasValue(R.styleable.TextViewExtended_innerShadowColor)) {
                // The radius is read as a pixel size and the offsets as pixel offsets, each
                // defaulting to 0. The result replaces any shadow already in the list, so XML
                // yields at most one.
                val shadow = Shadow(
                    attributes.getDimensionPixelSize(
                        R.styleable.TextViewExtended_innerShadowRadius,
                        0
                    ).toFloat(),
                    attributes.getDimensionPixelOffset(
                        R.styleable.TextViewExtended_innerShadowDx,
                        0
                    ).toFloat(),
                    attributes.getDimensionPixelOffset(
                        R.styleable.TextViewExtended_innerShadowDy,
                        0
                    ).toFloat(),
                    attributes.getColor(
                        R.styleable.TextViewExtended_innerShadowColor,
                        0xff000000.toInt()
                    )
                )
                innerShadows.clear()
                innerShadows.add(shadow)
                invalidateSafely()
            }
            if (attributes.hasValue(R.styleable.TextViewExtended_outerShadowColor)) {
                val shadow = Shadow(
                    attributes.getDimensionPixelSize(
                        R.styleable.TextViewExtended_outerShadowRadius,
                        0
                    ).toFloat(),
                    attributes.getDimensionPixelOffset(
                        R.styleable.TextViewExtended_outerShadowDx,
                        0
                    ).toFloat(),
                    attributes.getDimensionPixelOffset(
                        R.styleable.TextViewExtended_outerShadowDy,
                        0
                    ).toFloat(),
                    attributes.getColor(
                        R.styleable.TextViewExtended_outerShadowColor,
                        0xff000000.toInt()
                    )
                )
                outerShadows.clear()
                outerShadows.add(shadow)
                invalidateSafely()
            }
            if (attributes.hasValue(R.styleable.TextViewExtended_strokeColor)) {
                // Width defaults to 1 px and miter to 10. The join enum maps 0 to MITER and 1 to
                // BEVEL, and any other value to ROUND.
                val stroke = Stroke(
                    attributes.getDimensionPixelSize(
                        R.styleable.TextViewExtended_strokeWidth,
                        1
                    ),
                    attributes.getColor(R.styleable.TextViewExtended_strokeColor, 0xff000000.toInt()),
                    when (attributes.getInt(R.styleable.TextViewExtended_strokeJoin, 0)) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.BEVEL
                        else -> Paint.Join.ROUND
                    },
                    attributes.getDimensionPixelSize(
                        R.styleable.TextViewExtended_strokeMiter,
                        10
                    ).toFloat()
                )
                setStroke(stroke)
            }
            attributes.recycle()
        }
        // The blur mask and offscreen compositing used by these effects are routed through a
        // software layer. This is decided only here, at construction.
        if (innerShadows.size > 0 || textureDrawable != null) setLayerType(
            View.LAYER_TYPE_SOFTWARE,
            null
        )
    }

    /**
     * Posts the invalidation through the Activity's UI thread when there is one, and calls
     * postInvalidate directly otherwise; either way it is ignored while drawing.
     */
    fun invalidateSafely() {
        when {
            context is Activity -> (context as Activity).runOnUiThread(
                ::postInvalidate
            )
            else -> postInvalidate()
        }
    }

    // While drawing, the paddings captured before the compound drawables were removed are reported
    override fun getCompoundPaddingBottom(): Int {
        return if (!drawing) {
            super.getCompoundPaddingBottom()
        } else {
            compoundPaddings!![3]
        }
    }

    override fun getCompoundPaddingLeft(): Int {
        return if (!drawing) {
            super.getCompoundPaddingLeft()
        } else {
            compoundPaddings!![0]
        }
    }

    override fun getCompoundPaddingRight(): Int {
        return if (!drawing) {
            super.getCompoundPaddingRight()
        } else {
            compoundPaddings!![1]
        }
    }

    override fun getCompoundPaddingTop(): Int {
        return if (!drawing) {
            super.getCompoundPaddingTop()
        } else {
            compoundPaddings!![2]
        }
    }

    /**
     * With no texture, returns a new ColorDrawable of the current text colour on each call.
     */
    override fun getForeground(): Drawable? {
        return when (textureDrawable == null) {
            true -> ColorDrawable(this.currentTextColor)
            else -> textureDrawable
        }
    }

    /**
     * From an Activity context, runOnUiThread runs the invalidation at once on the UI thread or
     * queues it there from another thread; other contexts fall back to postInvalidate.
     */
    override fun invalidate() {
        if (!drawing) {
            when {
                context is Activity -> (context as Activity).runOnUiThread {
                    super.invalidate()
                }
                else -> postInvalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The first pass draws the text, background and compound drawables with the current
        // settings.
        super.onDraw(canvas)
        // The snapshot is taken before drawing is set, so these getters still return the real
        // values from the superclass.
        compoundPaddings = intArrayOf(
            compoundPaddingLeft,
            compoundPaddingRight,
            compoundPaddingTop,
            compoundPaddingBottom
        )
        drawing = true
        val background = background
        val drawables = compoundDrawables
        val textColor = currentTextColor
        // Later passes draw only the text; the padding snapshot keeps the glyphs in the same place
        // even though the drawables are gone.
        setCompoundDrawables(null, null, null, null)
        // Shadow offsets and stroke widths are relative to a 400px text size
        val scale = textSize / 400f
        for (shadow in outerShadows) {
            setShadowLayer(
                shadow.radius.toFloat(),
                scale * shadow.dx,
                scale * shadow.dy,
                shadow.color
            )
            super.onDraw(canvas)
        }
        // Clears the shadow layer so that none of the later passes cast a shadow.
        setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        setTextColor(textColor)
        (textureDrawable as? BitmapDrawable)?.let { drawable ->
            ensureOffscreenCanvas()

            // The text is drawn onto the cleared bitmap, and then the texture is drawn with
            // SRC_ATOP, so its repeated tiles land only on pixels the glyphs already cover.
            offscreenCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            super.onDraw(offscreenCanvas!!)

            val bitmap = drawable.bitmap
            val shader = BitmapShader(
                bitmap,
                Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT
            )
            drawable.paint.shader = shader
            drawable.paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
            // Sizing the drawable to the canvas clip bounds lets the repeated tiles fill the whole
            // visible area.
            textureDrawable!!.bounds = canvas.clipBounds
            textureDrawable!!.draw(offscreenCanvas!!)

            setTextColor(textColor)

            canvas.drawBitmap(offscreenBitmap!!, 0f, 0f, null)
        }
        // The stroke width is scaled like the shadows, so textSize 200 with width 8 gives a 4 px
        // stroke. The style and text colour return to FILL and the original colour afterwards so
        // the next passes fill normally.
        stroke?.let { stroke ->
            val paint = paint
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = stroke.join
            paint.strokeMiter = stroke.miter
            setTextColor(stroke.color)
            paint.strokeWidth = scale * stroke.width
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            setTextColor(textColor)
        }

        // For each shadow, the glyphs are first drawn in the shadow colour. A blurred copy shifted
        // by dx, dy is then drawn with DST_OUT, which erases the colour wherever the copy covers
        // it. What remains is a band inside the glyph edges that the shifted copy misses, and this
        // band is composited onto the canvas.
        if (innerShadows.isNotEmpty()) {
            ensureOffscreenCanvas()
            offscreenCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            val paint = paint
            for (shadow in innerShadows) {
                setTextColor(shadow.color)
                super.onDraw(offscreenCanvas!!)
                // DST_OUT uses only the source alpha, so opaque white simply makes the shifted
                // copy erase fully.
                setTextColor(0xFFFFFFFF.toInt())
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                paint.maskFilter =
                    BlurMaskFilter(shadow.radius.toFloat(), BlurMaskFilter.Blur.NORMAL)
                offscreenCanvas?.let {
                    it.save()
                    it.translate(scale * shadow.dx, scale * shadow.dy)
                    super.onDraw(it)

                    it.restore()

                    canvas.drawBitmap(offscreenBitmap!!, 0f, 0f, null)

                    it.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                }
                // Clears the xfermode and mask filter so that later passes, and the next frame,
                // draw normally.
                paint.xfermode = null
                paint.maskFilter = null

                setTextColor(textColor)
                setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

            }
        }


        // Puts the compound drawables and background back as they were read at the start of
        // onDraw.
        setCompoundDrawablesWithIntrinsicBounds(
            drawables[0],
            drawables[1],
            drawables[2],
            drawables[3]
        )
        setBackground(background)

        // When a texture is set, the resting text colour is the white resource rather than the
        // original colour.
        if (textureDrawable == null)
            setTextColor(textColor)
        else
            setTextColor(ContextCompat.getColor(context, R.color.white))

        // Invalidation and layout requests work again from here; the changes made during the
        // passes above scheduled no redraw.
        drawing = false

    }

    /**
     * Setters called inside onDraw, such as setTextColor, ask for a redraw; ignoring those
     * requests here keeps one draw from scheduling another.
     */
    override fun postInvalidate() {
        if (!drawing) {
            super.postInvalidate()
        }
    }

    override fun postInvalidate(left: Int, top: Int, right: Int, bottom: Int) {
        if (!drawing) {
            super.postInvalidate(left, top, right, bottom)
        }
    }

    /**
     * setCompoundDrawables inside onDraw would otherwise ask for a new layout pass on every frame.
     */
    override fun requestLayout() {
        if (!drawing) {
            super.requestLayout()
        }
    }

    /**
     * Applies a whole StickerTextData to the view. A texture path that fails to load leaves no
     * texture, and then the first entry of the data's textColor is used as a plain colour instead.
     */
    fun setData(data: StickerTextData) {
        val texture = data.texture?.path(context)
        textureDrawable = when (texture) {
            null -> null
            else -> {
                Drawable.createFromPath(texture)
            }
        }
        if (textureDrawable == null)
            setTextColor(data.textColor.first)
        stroke = data.stroke
        applyTextCase(data.textCase)
        // The typeface is applied whenever requestFont delivers it to the callback.
        data.font.requestFont { typeface: Typeface ->
            setTypeface(typeface)
        }
        setGravity(data.gravity)
        // An empty text shows the edit prompt string instead.
        text = data.text.ifEmpty {
            resources.getString(R.string.prompt_edit_text)
        }
        val defaultPadding = resources.getDimensionPixelSize(R.dimen.sticker_text_padding)
        // A null or empty padding list uses the default dimension on all four sides. Otherwise the
        // first four entries are passed in setPadding order: left, top, right, bottom.
        val padding = if (data.padding.isNullOrEmpty())
            arrayListOf(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        else
            data.padding!!
        setPadding(
            padding[0],
            padding[1],
            padding[2],
            padding[3]
        )
        // Each list ends up holding at most one shadow, taken from the data.
        innerShadows.clear()
        data.innerShadow?.let { innerShadows.add(it) }
        outerShadows.clear()
        data.outerShadow?.let { outerShadows.add(it) }

        // Line spacing is converted to pixels and used as extra spacing, with the multiplier left
        // at 1.
        setLineSpacing(data.lineSpacing.toPx(), 1f)
        setLetterSpacing(data.characterSpacing)

        invalidate()
    }

    fun setStroke(stroke: Stroke) {
        this.stroke = stroke
        invalidateSafely()
    }

    fun setTextureDrawable(drawable: Drawable?) {
        textureDrawable = drawable
        invalidateSafely()
    }

    /**
     * Drawable.createFromPath returns null for a file it cannot decode, which leaves the view with
     * no texture.
     */
    fun setTexturePath(path: String?) {
        textureDrawable = if (path != null) {
            Drawable.createFromPath(path)
        } else {
            null
        }
        invalidateSafely()
    }

    companion object {
        const val NO_OFFSET: Int = 0
    }
}

/*
 * Holds every setting of one text sticker: the geometry and look shared through StickerData, plus
 * font, colour, stroke, spacing, padding, margin, backgrounds, case, gravity and the text itself.
 * The same object is read and written two ways: Gson uses the key strings on each field, and
 * Android parcels use the hand-written writeToParcel and Creator pair, which must list the fields
 * in the same order. Companion factories build instances from defaults, from resource dimensions
 * or from a live StickerTextView. Every constructor path ends in the init block, which turns the
 * older single padding value into the four-side list.
 */
package com.design.studio.model.sticker

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import com.design.studio.R
import com.design.studio.model.Colorx
import com.design.studio.model.Shadow
import com.design.studio.model.Stroke
import com.design.studio.model.Texture
import com.design.studio.model.google.FontGoogle
import com.design.studio.ui.editor.text.background.model.entity.StockTextBackground
import com.design.studio.view.sticker.DrawableData

import app.sticker.StickerTextView

import util.px
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName as b_2
/**
 * b_2 is Gson's SerializedName under another name, so the quoted strings are the JSON keys in
 * saved data and must stay as they are for old files to load. Note the legacy oldPadding is stored
 * under "padding" while the list form uses "paddings".
 */
class StickerTextData(

    @field:b_2("stickerId")

    override var id: Int = 0,
    @field:b_2("x")

    override var x: Float = 0f,
    @field:b_2("y")

    override var y: Float = 0f,
    @field:b_2("_name")

    override var _name: String? = null,
    @field:b_2("width")

    override var width: Float = DEFAULT_WIDTH,
    @field:b_2("height")

    override var height: Float = DEFAULT_HEIGHT,
    @field:b_2("rotation")

    override var rotation: Float = 0f,
    @field:b_2("scale")

    override var scale: Float = 1f,
    @field:b_2("backgroundPath")

    override var backgroundPath: String? = null,
    @field:b_2("backgroundColor")

    override var backgroundColor: ArrayList<Int> = arrayListOf(Color.parseColor("#00000000")),
    @field:b_2("outerShadow")

    override var outerShadow: Shadow? = null,
    @field:b_2("isVisible")

    override var isVisible: Boolean = true,
    @field:b_2("isLocked")

    override var isLocked: Boolean = false,
    @field:b_2("opacity")

    override var opacity: Int = 100,
    @field:b_2("texture")

    override var texture: Texture? = null,
    @field:b_2("verticalFlip")

    override var isVerticalFlip: Boolean = false,
    @field:b_2("horizontalFlip")

    override var isHorizontalFlip: Boolean = false,
    @field:b_2("skew")

    override var skew: Axis? = Axis.DEFAULT,
    @field:b_2("axisRotation")

    override var axisRotation: Axis? = Axis.DEFAULT,

    @field:b_2("font")
    var font: FontGoogle = FontGoogle.DEFAULT,
    @field:b_2("textColor")
    var textColor: Colorx = DEFAULT_TEXT_COLOR,
    @field:b_2("stroke")
    var stroke: Stroke = Stroke(),
    @field:b_2("lineSpacing")
    var lineSpacing: Float = 0f,
    @field:b_2("characterSpacing")
    var characterSpacing: Float = 0f,
    @field:b_2("innerShadow")
    var innerShadow: Shadow? = null,
    @field:b_2("padding")
    private var oldPadding: Int? = null,
    @field:b_2("paddings")
    var padding: ArrayList<Int>? = null,
    @field:b_2("margin")
    var margin: ArrayList<Int>? = null,
    @field:b_2("stock_background")
    var stockBackground: StockTextBackground? = null,
    @field:b_2("shape_background")
    var shapeBackground: DrawableData? = null,
    @field:b_2("textCase")
    var textCase: Int = DEFAULT_TEXT_CASE,
    @field:b_2("gravity")
    var gravity: Int = DEFAULT_GRAVITY,
    @field:b_2("text")
    var text: String = "",
) : StickerData(
    id, x, y,
    _name,
    width,
    height,
    rotation,
    scale,
    backgroundPath,
    backgroundColor,
    outerShadow,
    isVisible,
    isLocked,
    opacity,
    texture,
    isVerticalFlip,
    isHorizontalFlip,
    skew,
    axisRotation,
) {

    // This runs after every construction, including parcel reads and the copy constructor, because
    // each of them goes through the primary constructor.
    init {
        // Older data kept a single padding value; spread it to all four sides.
        if (oldPadding != null) {
            // Only a positive legacy value is spread, and only when no list is present, so a saved
            // list always wins. For example, oldPadding 8 with padding null gives [8, 8, 8, 8],
            // while oldPadding 0 leaves padding null.
            if (oldPadding!! > 0 && this.padding == null) {
                val value = this.oldPadding!!
                this.padding = arrayListOf(value, value, value, value)
            }
        }
    }

    companion object {

        const val DEFAULT_TEXT_CASE = 2
        const val DEFAULT_GRAVITY = 17
        private val DEFAULT_WIDTH = 260.px

        @JvmField
        val CREATOR: Parcelable.Creator<StickerTextData> = Creator()

        val DEFAULT_TEXT_COLOR = Colorx.BLACK

        private val DEFAULT_HEIGHT = 220.px

        /**
         * Every field takes its declared default, including the px-based width and height rather
         * than the resource dimensions.
         */
        fun init() = StickerTextData()


        /**
         * Java sees this as default_, since default is a reserved word in Java.
         */
        @JvmName("default_")
        fun default(context: Context, text: String = "") = StickerTextData(

            width = defaultWidth(context),
            height = defaultHeight(context),
            text = text

        )
        /**
         * getDimension returns pixels for the current display, and the DEFAULT_HEIGHT constant is
         * used only when resources is null.
         */
        fun defaultHeight(context: Context) = context.resources?.getDimension(R.dimen.default_text_sticker_height)
            ?: DEFAULT_HEIGHT

        /**
         * Same rule as defaultHeight, with DEFAULT_WIDTH as the fallback.
         */
        fun defaultWidth(context: Context) = context.resources?.getDimension(R.dimen.default_text_sticker_width)
            ?: DEFAULT_WIDTH


        /**
         * Position and rotation come from the view's own properties, but width and height come
         * from the view's data object. All other fields, including the text, keep their defaults.
         */
        fun obtain(sticker: StickerTextView): StickerTextData = init().apply {
            x = sticker.x
            y = sticker.y
            width = sticker.data.width
            height = sticker.data.height
            rotation = sticker.rotation
        }


    }

    // Reads the fields in exactly the order writeToParcel writes them; any change to one side must
    // be mirrored in the other, or every later value is read from the wrong offset.
    class Creator : Parcelable.Creator<StickerTextData> {
        override fun createFromParcel(parcel: Parcel): StickerTextData {
            return with(parcel) {
                val id = readInt()
                val x = readFloat()
                val y = readFloat()
                val name = readString()
                val width = readFloat()
                val height = readFloat()
                val rotation = readFloat()
                val scale = readFloat()
                val backgroundPath = readString()
                // The list is stored as a count followed by that many ints. For example, two
                // colours are read as 2, c1, c2.
                val backgroundColor = arrayListOf<Int>().apply {
                    repeat(readInt()) {
                        add(readInt())
                    }
                }

                // Each nullable object is preceded by an int flag: 0 means null and nothing
                // follows, any other value means the object's own parcel data follows.
                val outerShadow = if (readInt() == 0) null else Shadow.CREATOR.createFromParcel(parcel)
                val isVisible = readInt() != 0
                val isLocked = readInt() != 0
                val opacity = readInt()
                val texture = if (readInt() == 0) null else Texture.CREATOR.createFromParcel(parcel)
                val isVerticalFlip = readInt() != 0
                val isHorizontalFlip = readInt() != 0
                val skew = if (readInt() == 0) null else Axis.CREATOR.createFromParcel(parcel)
                val axisRotation = if (readInt() == 0) null else Axis.CREATOR.createFromParcel(parcel)
                // Font, text colour and stroke have no flag because writeToParcel always writes
                // them.
                val font = FontGoogle.CREATOR.createFromParcel(parcel)
                val textColor = Colorx.CREATOR.createFromParcel(parcel)
                val stroke = parcelableCreator<Stroke>().createFromParcel(parcel)
                val lineSpacing = readFloat()
                val characterSpacing = readFloat()
                val innerShadow = if (readInt() == 0) null else Shadow.CREATOR.createFromParcel(parcel)
                // The legacy padding is carried through so the init block can apply the same
                // migration after the parcel is read.
                val oldPadding = if (readInt()==0) null else readInt()
                // A nullable list is read as a flag, then a count, then the items.
                val padding = if (readInt() == 0) null else arrayListOf<Int>().apply {
                    repeat(readInt()) {
                        add(readInt())
                    }
                }
                val margin = if (readInt() == 0) null else arrayListOf<Int>().apply {
                    repeat(readInt()) {
                        add(readInt())
                    }
                }
                val stockBackground = if (readInt()==0) null else StockTextBackground.CREATOR.createFromParcel(parcel)
                val shapeBackground = if (readInt()==0) null else DrawableData.CREATOR.createFromParcel(parcel)
                val textCase = readInt()
                val gravity = readInt()
                // The text is never null here because writeToParcel writes the non-null text
                // field, so a null would mean a mismatched parcel.
                val text = readString()!!

                StickerTextData(
                    id, x, y, name, width, height, rotation, scale, backgroundPath, backgroundColor,
                    outerShadow, isVisible, isLocked, opacity, texture, isVerticalFlip, isHorizontalFlip,
                    skew, axisRotation, font, textColor, stroke, lineSpacing, characterSpacing, innerShadow,
                    oldPadding, padding, margin, stockBackground, shapeBackground, textCase, gravity, text,
                )
            }
        }

        /**
         * Returns a sized array of nulls, as the Parcelable.Creator contract expects.
         */
        override fun newArray(size: Int): Array<StickerTextData?>? {
            return arrayOfNulls(size)
        }
    }

    // Display name is the trimmed text, or "Text " plus the id when that is blank. For example,
    // text "  " with id 3 gives "Text 3".
    override val name: String get() {
        return text.trim().ifEmpty {
            "Text $id"
        }
    }

    // Returns this same instance so calls can be chained.
    fun setFont(font: FontGoogle) = apply {
        this.font = font
    }

    // Shadows, stroke, skew, axisRotation and both background types are passed through their own
    // constructors. The backgroundColor, padding and margin lists are passed as the same
    // instances, so changing one of those lists on either object affects both. A null skew or
    // axisRotation becomes a new Axis built from Axis.DEFAULT.
    constructor(data: StickerTextData) : this(
        data.id,
        data.x,
        data.y,
        data._name,
        data.width,
        data.height,
        data.rotation,
        data.scale,
        data.backgroundPath,
        data.backgroundColor,
        data.outerShadow?.let { Shadow(it) },
        data.isVisible,
        data.isLocked,
        data.opacity,
        data.texture,
        data.isVerticalFlip,
        data.isHorizontalFlip,
        Axis(data.skew ?: Axis.DEFAULT),
        Axis(data.axisRotation ?: Axis.DEFAULT),
        data.font,
        data.textColor,
        Stroke(data.stroke),
        data.lineSpacing,
        data.characterSpacing,
        data.innerShadow?.let { Shadow(it) },
        data.oldPadding,
        data.padding,
        data.margin,
        data.stockBackground?.let { StockTextBackground(it) },
        data.shapeBackground?.let { DrawableData(it) },
        data.textCase,
        data.gravity,
        data.text,
    )

    // Write order defines the parcel layout and must match Creator.createFromParcel field for
    // field.
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(id)
        out.writeFloat(x)
        out.writeFloat(y)
        out.writeString(_name)
        out.writeFloat(width)
        out.writeFloat(height)
        out.writeFloat(rotation)
        out.writeFloat(scale)
        out.writeString(backgroundPath)
        // The count goes first so the reader knows how many colour ints follow.
        out.writeInt(backgroundColor.size)
        backgroundColor.forEach { c ->
            out.writeInt(c)
        }
        // let returns the Unit from writeToParcel, which is not null, so the elvis branch runs
        // only when outerShadow is null and writes the 0 flag.
        outerShadow?.let { p ->
            out.writeInt(1)
            p.writeToParcel(out, flags)
        } ?: apply {
            out.writeInt(0)
        }
        out.writeInt(if (isVisible) 1 else 0)
        out.writeInt(if (isLocked) 1 else 0)
        out.writeInt(opacity)
        texture?.let { p ->
            out.writeInt(1)
            p.writeToParcel(out, flags)
        } ?: apply {
            out.writeInt(0)
        }
        out.writeInt(if (isVerticalFlip) 1 else 0)
        out.writeInt(if (isHorizontalFlip) 1 else 0)
        skew?.let { p ->
            out.writeInt(1)
            p.writeToParcel(out, flags)
        } ?: apply {
            out.writeInt(0)
        }
        axisRotation?.let { p ->
            out.writeInt(1)
            p.writeToParcel(out, flags)
        } ?: apply {
            out.writeInt(0)
        }
        font.writeToParcel(out, flags)
        textColor.writeToParcel(out, flags)
        stroke.writeToParcel(out, flags)
        out.writeFloat(lineSpacing)
        out.writeFloat(characterSpacing)
        innerShadow?.let { p ->
            out.writeInt(1)
            p.writeToParcel(out, flags)
        } ?: apply {
            out.writeInt(0)
        }
        // The legacy value is still written so that a parcel round trip keeps the object's full
        // state.
        oldPadding?.let { p ->
            out.writeInt(1)
            out.writeInt(p)
        } ?: apply {
            out.writeInt(0)
        }
        // This writes a flag of 1, then the size, then each entry; a null list writes only 0.
        padding?.let { l ->
            out.writeInt(1)
            out.writeInt(l.size)
            l.forEach { n ->
                out.writeInt(n)
            }
        } ?: apply {
            out.writeInt(0)
        }
        margin?.let { l ->
            out.writeInt(1)
            out.writeInt(l.size)
            l.forEach { p ->
                out.writeInt(p)
            }
        } ?: apply {
            out.writeInt(0)
        }
        stockBackground?.let { p ->
            out.writeInt(1)
            p.writeToParcel(out, flags)
        } ?: apply {
            out.writeInt(0)
        }
        shapeBackground?.let { p ->
            out.writeInt(1)
            p.writeToParcel(out, flags)
        } ?: apply {
            out.writeInt(0)
        }
        out.writeInt(textCase)
        out.writeInt(gravity)
        // The text is written last, matching the final read in Creator.
        out.writeString(text)

    }
}

/*
 * Holds the position, size, transform and appearance of one sticker and passes it through Android
 * parcels. writeToParcel and CREATOR work as a pair. They must write and read fields in the same
 * order, with each nullable object preceded by a 0 or 1 flag and each boolean stored as an int.
 * The instance copy method pulls another sticker's state into this one, while the companion copy
 * builds a new object of the matching subclass. DIFF lets a list adapter match stickers by id and
 * treat them as changed only when their name or runtime class differs.
 */
package com.design.studio.model.sticker

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.design.studio.model.Shadow
import com.design.studio.model.Texture
import com.design.studio.view.sticker.StickerDrawableData

import util.Preconditions

open class StickerData(
    @Transient open var id: Int,
    @Transient open var x: Float,
    @Transient open var y: Float,
    @Transient open var _name: String?,
    @Transient open var width: Float,
    @Transient open var height: Float,
    @Transient open var rotation: Float = DEFAULT_ROTATION,
    @Transient open var scale: Float = DEFAULT_SCALE,
    @Transient open var backgroundPath: String?,
    @Transient open var backgroundColor: ArrayList<Int> = arrayListOf(Color.TRANSPARENT),
    @Transient open var outerShadow: Shadow? = DEFAULT_SHADOW,
    @Transient open var isVisible: Boolean = true,
    @Transient open var isLocked: Boolean = false,
    @Transient open var opacity: Int = 100,
    @Transient open var texture: Texture? = null,
    @Transient open var isVerticalFlip: Boolean = false,
    @Transient open var isHorizontalFlip: Boolean = false,
    @Transient open var skew: Axis? = Axis(Axis.DEFAULT),
    @Transient open var axisRotation: Axis? = Axis(Axis.DEFAULT),
) : Parcelable {
    // Runtime class name, compared by DIFF to tell sticker kinds apart
    @Transient
    private var type: String = javaClass.name

    /**
     * Overwrites every property except id and type with the values held by data.
     */
    fun copy(data: StickerData) {
        x = data.x
        y = data.y
        _name = data._name
        width = data.width
        height = data.height
        rotation = data.rotation
        scale = data.scale
        backgroundPath = data.backgroundPath
        // A fresh list is filled so later edits to one sticker's colors do not show up in the
        // other; outerShadow and texture below are assigned by reference and stay shared.
        backgroundColor = arrayListOf()
        data.backgroundColor.forEach { backgroundColor.add(it) }
        outerShadow = data.outerShadow
        isVisible = data.isVisible
        isLocked = data.isLocked
        opacity = data.opacity
        texture = data.texture
        isVerticalFlip = data.isVerticalFlip
        isHorizontalFlip = data.isHorizontalFlip
        // Axis has mutable fields, so each one is rebuilt; a null skew or axisRotation in data
        // becomes a new zero Axis here instead of staying null.
        skew = data.skew?.let { Axis(it) }?: Axis(Axis.DEFAULT)
        axisRotation = data.axisRotation?.let { Axis(it) }?: Axis(Axis.DEFAULT)
    }

    companion object {
        const val DEFAULT_ROTATION = 0f
        const val DEFAULT_SCALE = 1f
        val DEFAULT_WIDTH = Preconditions.dpToPx(260)
        val DEFAULT_HEIGHT = Preconditions.dpToPx(220)
        val DEFAULT_SHADOW = Shadow()

        /**
         * Items match by id; contents compare only name and runtime class, so moving, resizing or
         * recoloring a sticker that keeps its name does not count as a content change.
         */
        val DIFF = object : DiffUtil.ItemCallback<StickerData>() {
            override fun areItemsTheSame(oldItem: StickerData, newItem: StickerData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: StickerData, newItem: StickerData): Boolean {
                return oldItem.name == newItem.name && oldItem.type == newItem.type
            }
        }

        /**
         * The first matching subclass branch calls that subclass's copy constructor; a plain
         * StickerData or a null input returns null.
         */
        fun copy(data: StickerData?): StickerData? {
           return when (data) {
                is StickerTextData -> StickerTextData(data)
                is StickerImageData -> StickerImageData(data)
                is StickerSvgData -> StickerSvgData(data)
                is StickerLogoData -> StickerLogoData(data)
                is StickerDecorData -> StickerDecorData(data)
                is StickerDrawableData -> StickerDrawableData(data)
                else -> null
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<StickerData> {

            // Reads fields in exactly the order writeToParcel writes them, so a change on one side
            // must be made on the other. The result is always a base StickerData, whatever
            // subclass was written.
            override fun createFromParcel(source: Parcel) = StickerData(
                id = source.readInt(),
                x = source.readFloat(),
                y = source.readFloat(),
                _name = source.readString(),
                width = source.readFloat(),
                height = source.readFloat(),
                rotation = source.readFloat(),
                scale = source.readFloat(),
                backgroundPath = source.readString(),
                backgroundColor = arrayListOf<Int>().apply {
                    // The count comes first, then that many color ints; for example, 2 is followed
                    // by two color values.
                    val size = source.readInt()
                    repeat(size) {
                        add(source.readInt())
                    }
                },
                outerShadow = if (source.readInt() == 0) null else
                    Shadow.CREATOR.createFromParcel(source),
                isVisible = source.readInt() != 0,
                isLocked = source.readInt() != 0,
                opacity = source.readInt(),
                texture = if (source.readInt() == 0) null else
                    Texture.CREATOR.createFromParcel(source),
                isVerticalFlip = source.readInt() != 0,
                isHorizontalFlip = source.readInt() != 0,
                skew = if (source.readInt() == 0) null else
                    Axis.CREATOR.createFromParcel(source),
                axisRotation = if (source.readInt() == 0) null else
                    Axis.CREATOR.createFromParcel(source),
            )

            override fun newArray(size: Int): Array<StickerData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Falls back to the simple class name plus id when _name is null or empty; for example, a
     * StickerTextData with id 7 and no name is named StickerTextData7.
     */
    open val name: String
        get() = if (_name.isNullOrEmpty()) {
            (javaClass.simpleName + this.id)
        } else _name!!


    data class Axis(var x: Float, var y: Float) : Parcelable {
        /**
         * Copies the coordinates into a new instance, so defaults built as Axis(Axis.DEFAULT)
         * never let edits reach the shared DEFAULT.
         */
        constructor(axis: Axis) : this(axis.x, axis.y)

        companion object {
            val DEFAULT = Axis(0f, 0f)

            @JvmField
            val CREATOR = object : Parcelable.Creator<Axis> {

                override fun createFromParcel(source: Parcel) = Axis(
                    x = source.readFloat(),
                    y = source.readFloat(),
                )

                override fun newArray(size: Int): Array<Axis?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes x then y, the order in which Axis.CREATOR reads them back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeFloat(x)
                writeFloat(y)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeFloat(x)
            writeFloat(y)
            writeString(_name)
            writeFloat(width)
            writeFloat(height)
            writeFloat(rotation)
            writeFloat(scale)
            writeString(backgroundPath)
            // The size goes first so the reader knows how many color ints follow.
            writeInt(backgroundColor.size)
            backgroundColor.forEach { writeInt(it) }
            // Writes flag 1 followed by the shadow's own data, or flag 0 alone for null; texture,
            // skew and axisRotation use the same scheme.
            if (outerShadow == null) writeInt(0) else {
                writeInt(1)
                outerShadow!!.writeToParcel(this, flags)
            }
            // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
            writeInt(if (isVisible) 1 else 0)
            writeInt(if (isLocked) 1 else 0)
            writeInt(opacity)
            if (texture == null) writeInt(0) else {
                writeInt(1)
                texture!!.writeToParcel(this, flags)
            }
            writeInt(if (isVerticalFlip) 1 else 0)
            writeInt(if (isHorizontalFlip) 1 else 0)
            if (skew == null) writeInt(0) else {
                writeInt(1)
                skew!!.writeToParcel(this, flags)
            }
            if (axisRotation == null) writeInt(0) else {
                writeInt(1)
                axisRotation!!.writeToParcel(this, flags)
            }
        }
    }
}

/*
 * Holds a sticker shape's drawing attributes: shape id, fill Colorx, stroke colour and width,
 * eight corner radii and alpha. Gson maps the fields through the JSON keys, and Parcelable passes
 * the object between Android components. equals and hashCode compare the radii array by content.
 * writeToParcel and ParcelCreator must read and write the fields in the same order.
 */
package com.design.studio.view.sticker

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.design.studio.model.Colorx

import util.toPx

import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class DrawableData(
    @JsonKey("shape") var shape: Int = 0,
    @JsonKey("colors") var color: Colorx = Colorx.WHITE,
    @JsonKey("strokeColor") var strokeColor: Int = Color.BLACK,
    @JsonKey("strokeWidth") var strokeWidth: Int = 0,
    @JsonKey("radius") var radii: FloatArray = floatArrayOf(
        2f.toPx(), 2f.toPx(), 2f.toPx(),
        2f.toPx(), 2f.toPx(), 2f.toPx(),
        2f.toPx(), 2f.toPx()
    ),
    @JsonKey("alpha") var alpha: Int = 255
) : Parcelable {
    /**
     * This is a shallow copy: the new object shares the same radii array and Colorx instance, so
     * changing a radius in one object also changes it in the other.
     */
    constructor(data: DrawableData) : this(
        shape = data.shape,
        color = data.color,
        strokeColor = data.strokeColor,
        strokeWidth = data.strokeWidth,
        radii = data.radii,
        alpha = data.alpha
    )

    // Arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The class check above makes this cast always succeed.
        other as DrawableData

        if (shape != other.shape) return false
        if (color != other.color) return false
        if (strokeColor != other.strokeColor) return false
        if (strokeWidth != other.strokeWidth) return false
        if (!radii.contentEquals(other.radii)) return false
        return alpha == other.alpha
    }

    /**
     * Uses contentHashCode for radii, so objects that are equal under equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = shape
        result = 31 * result + color.hashCode()
        result = 31 * result + strokeColor
        result = 31 * result + strokeWidth
        result = 31 * result + radii.contentHashCode()
        result = 31 * result + alpha
        return result
    }

    // write list/array in this order only
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(shape)
        color.writeToParcel(out, flags)
        out.writeInt(strokeColor)
        out.writeInt(strokeWidth)
        out.writeFloatArray(radii)
        out.writeInt(alpha)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DrawableData> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<DrawableData> {
        /**
         * Named arguments are evaluated top to bottom, so the reads follow the write order. The
         * non-null assertion fails if the parcel holds a null array at that slot.
         */
        override fun createFromParcel(parcel: Parcel) = DrawableData(
            shape = parcel.readInt(),
            color = Colorx.CREATOR.createFromParcel(parcel),
            strokeColor = parcel.readInt(),
            strokeWidth = parcel.readInt(),
            radii = parcel.createFloatArray()!!,
            alpha = parcel.readInt()
        )
        /**
         * Makes an empty array of the requested size for unparcelling typed arrays.
         */
        override fun newArray(size: Int) = arrayOfNulls<DrawableData>(size)
    }
}

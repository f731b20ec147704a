/*
 * Parcelable, Gson-mapped stroke settings whose defaults are zero width, color 0 and a MITER join.
 */
package com.design.studio.model

import android.graphics.Paint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2
@Parcelize
data class Stroke(
    @field:b_2("width") var width: Int = DEFAULT_STROKE_WIDTH.toInt(),
    @field:b_2("color") var color: Int = DEFAULT_STROKE_COLOR,
    @field:b_2("join") var join: Paint.Join = DEFAULT_STROKE_STYLE,
    @field:b_2("miter") var miter: Float = 0f,
): Parcelable {

    /**
     * Copy constructor, so an edit to the copy's mutable fields leaves the source unchanged.
     */
    constructor(stroke: Stroke) : this(
        width = stroke.width,
        color = stroke.color,
        join = stroke.join,
        miter = stroke.miter
    )

    companion object {
        const val DEFAULT_STROKE_WIDTH = 0
        // As an ARGB color int, 0 has every channel at zero, which is fully transparent.
        const val DEFAULT_STROKE_COLOR = 0

        private val DEFAULT_STROKE_STYLE_VALUE = Paint.Join.MITER
        val DEFAULT_STROKE_STYLE: Paint.Join
            get() = DEFAULT_STROKE_STYLE_VALUE
    }
}

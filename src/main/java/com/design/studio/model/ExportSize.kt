/*
 * Describes a canvas size in a given unit with preset metadata, serialized through Gson keys and
 * passed between Android components as a Parcelable. Derived values such as the reduced ratio
 * string drive the shape checks that decide frame availability. The companion holds the fixed
 * presets offered for templates.
 */
package com.design.studio.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigInteger
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize
import util.cl

@Parcelize
data class ExportSize(
    @JsonKey("width")
    var width: Float,
    @JsonKey("height")
    var height: Float,
    @JsonKey("name")
    var name: String = "Default",
    @JsonKey("key")
    var key: String? = null,
    @JsonKey("unit")
    var unit: String = "px",
    @JsonKey("templateAvailable")
    var isTemplatesAvailable: Boolean = false,
    @JsonKey("tags")
    val tags: List<String> = emptyList(),
    @JsonKey("presetName")
    var presetName: String = "",
    @JsonKey("presetColor")
    var presetColor: ArrayList<String> = arrayListOf("#FFF")
) : Parcelable {
    /**
     * The no-arg form yields a 1080 by 1080 canvas with every other property at its default.
     */
    constructor() : this(1080f, 1080f)

    /**
     * Scaling by 10 keeps one decimal before truncating to Long for the GCD, while the division
     * uses the scaled floats: 1080x1920 gives 10800 and 19200, GCD 2400, so the result is (4.5,
     * 8.0).
     */
    fun getRatioSize(): Pair<Float, Float> {
        val width = width * 10
        val height = height * 10

        val gcd = BigInteger.valueOf(width.toLong())
            .gcd(BigInteger.valueOf(height.toLong())).toInt()

        return Pair(width / gcd, height / gcd)
    }

    val ratioDimension: String get() {
        return ratio.replace(":", "x")
    }

    val ratio: String get() {
        // Scaling by 1000 keeps up to three decimals before truncation, so 18x24 becomes 18000 and
        // 24000, GCD 6000, giving "3:4". The shape checks below compare this string exactly.
        val width = width * 1000;
        val height = height * 1000;

        val gcd = (BigInteger.valueOf(width.toLong())
            .gcd(BigInteger.valueOf(height.toLong()))).toInt().toFloat()

        var ratioWidth = (width / gcd).toInt()
        var ratioHeight = (height / gcd).toInt()

        cl("Ratio = $ratioWidth:$ratioHeight")
        return "$ratioWidth:$ratioHeight"
    }

    fun getCompleteName(): String {
        return name
    }

    fun toBoard() = Board(title = name, exportSize = this)

    fun isInvitation() = ratio == "5:7"
    fun isPoster() = ratio == "3:4"
    fun isSquare() = width == height
    val isLogo get() = name == "Logo"
    val isBusiness get() = presetName == "Business"

    fun isFrameAvailable(): Boolean {
        return isSquare() || isPoster() || isInvitation()
    }

    fun getHeightRounded(): String {
        // Drops the fraction only for whole values: 24f gives "24" and 17.78f gives "17.78".
        return if (height % 1 == 0f) height.toInt().toString() else height.toString()
    }

    fun getWidthRounded(): String {
        return if (width % 1 == 0f) width.toInt().toString() else width.toString()
    }

    val keyOrName get() = key ?: name

    companion object {
        /**
         * DEFAULT and POST have the same dimensions but different names.
         */
        val DEFAULT = ExportSize()
        val POSTER = ExportSize(18f, 24f, "Poster", "poster", "in")
        val INVITE_COMM = ExportSize(12.70f, 17.78f, "Invitation Common", "invite", "cm")
        val INVITE_SQUARE = ExportSize(13.34f, 13.34f, "Invitation Square", "invite", "cm")
        val STORY = ExportSize(1080f, 1920f, "Story")
        val POST = ExportSize(1080f, 1080f, "Post")

        fun getTemplateExportSizes(): ArrayList<ExportSize> {
            return arrayListOf(
                POST, POSTER, STORY, INVITE_COMM, INVITE_SQUARE
            )
        }
    }
}

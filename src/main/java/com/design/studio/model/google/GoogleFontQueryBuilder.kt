/*
 * Each withX call overwrites one field on the same builder and returns that builder for chaining.
 * build renders whatever values are current, so the calls can come in any order before it.
 */
package com.design.studio.model.google

/**
 * Builds the query string of a Google Fonts downloadable-font request
 * ("name=Roboto&weight=700&italic=1&width=100&besteffort=true").
 */
class GoogleFontQueryBuilder(private val familyName: String) {
    private var width = WIDTH_DEFAULT
    private var weight = WEIGHT_DEFAULT
    private var italic = ITALIC_DEFAULT
    private var bestEffort = true

    fun withWidth(width: Float) = apply { this.width = width }

    fun withWeight(weight: Int) = apply { this.weight = weight }

    fun withItalic(italic: Float) = apply { this.italic = italic }

    fun withBestEffort(bestEffort: Boolean) = apply { this.bestEffort = bestEffort }

    fun build(): String {
        // The query shrinks to the name alone only when every value is default and best effort is
        // off. Otherwise besteffort is always written, and weight, italic and width appear only
        // when changed. Example: withWeight(700).withItalic(1f) gives
        // "name=Roboto&weight=700&italic=1.0&besteffort=true", since a Float appends as 1.0.
        if (weight == WEIGHT_DEFAULT && width == WIDTH_DEFAULT && italic == ITALIC_DEFAULT && !bestEffort) {
            return "name=$familyName"
        }
        val builder = StringBuilder("name=").append(familyName)
        if (weight != WEIGHT_DEFAULT) builder.append("&weight=").append(weight)
        if (italic != ITALIC_DEFAULT) builder.append("&italic=").append(italic)
        if (width != WIDTH_DEFAULT) builder.append("&width=").append(width)
        builder.append("&besteffort=").append(bestEffort)
        return builder.toString()
    }

    companion object {
        val WIDTH_DEFAULT = 100f
        val WIDTH_MIN = 0f
        val WIDTH_MAX = 1000f
        val WEIGHT_DEFAULT = 400
        val WEIGHT_MIN = 0
        val WEIGHT_MAX = 1000
        val ITALIC_DEFAULT = 0f
        val ITALIC_MIN = 0f
        val ITALIC_MAX = 1f
    }
}

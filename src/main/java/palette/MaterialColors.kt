package palette

import android.content.Context
import com.design.studio.model.ColorShade
import com.design.studio.model.Colorx

/**
 * The Material palette's shade levels the colour and gradient pages offer (a ColorShade names a
 * level of the app's colour resources, e.g. "500" for pink_500), and the board's own palette
 * colours once the colours page has picked them from the board.
 */
object MaterialColors {
    @JvmField
    val shades: List<ColorShade> = listOf(
        ColorShade("Plain", "500"),
        ColorShade("Pastel", "200"),
        ColorShade("Light", "100"),
        ColorShade("Bright", "A200"),
        ColorShade("Dark", "700"),
        ColorShade("Deep", "900"),
    )

    @JvmField
    val paletteColors = ArrayList<Colorx>()

    /** The shade the colours page lists first (Plain, level 500). */
    @JvmField
    val defaultShade: ColorShade = shades[0]

    @JvmField
    val PLAIN: ColorShade = shades[0]

    @JvmField
    val PASTEL: ColorShade = shades[1]

    /** The hue names of the app's Material colour resources (e.g. deep_orange_500), in page order. */
    private val hues = listOf(
        "pink", "red", "orange", "deep_orange", "yellow", "amber", "lime", "green", "light_green",
        "teal", "cyan", "blue", "light_blue", "indigo", "purple", "deep_purple", "blue_grey", "grey", "brown",
    )

    private val plainSteps = listOf("50", "100", "200", "300", "400", "500", "600", "700", "800", "900")

    /** The colour of each hue at the shade's level (hues without that level are skipped), TRANSPARENT first if asked. */
    @JvmStatic
    fun shadeColors(context: Context, shade: ColorShade, addTransparent: Boolean): ArrayList<Colorx> {
        val colors = ArrayList<Colorx>()
        if (addTransparent) colors.add(Colorx.TRANSPARENT)
        for (hue in hues) {
            val color = colorOrNull(context, hue + "_" + shade.shade) ?: continue
            colors.add(Colorx(hue + "_" + shade.shade, arrayListOf(color), 0, null))
        }
        return colors
    }

    /** Same as [shadeColors] (the gradient page's name). */
    @JvmStatic
    fun colorsFor(context: Context, shade: ColorShade, addTransparent: Boolean): ArrayList<Colorx> =
        shadeColors(context, shade, addTransparent)

    /** One colour entry per value, named after the group and its place in it (pink_0, pink_1, ...). */
    @JvmStatic
    fun createColors(name: String, colors: List<Int>): ArrayList<Colorx> {
        val result = ArrayList<Colorx>()
        colors.forEachIndexed { index, color -> result.add(Colorx(name + "_" + index, arrayListOf(color), 0, null)) }
        return result
    }

    @JvmStatic
    fun blueGrayColors(context: Context): List<Int> = stepColors(context, "blue_grey")

    @JvmStatic
    fun grayColors(context: Context): List<Int> = stepColors(context, "grey")

    @JvmStatic
    fun brownColors(context: Context): List<Int> = stepColors(context, "brown")

    /** The hue's colours from 50 to 900 (these hues have no accent levels). */
    private fun stepColors(context: Context, hue: String): List<Int> =
        plainSteps.mapNotNull { colorOrNull(context, hue + "_" + it) }

    private fun colorOrNull(context: Context, name: String): Int? {
        val id = context.resources.getIdentifier(name, "color", context.packageName)
        return if (id == 0) null else androidx.core.content.ContextCompat.getColor(context, id)
    }
}

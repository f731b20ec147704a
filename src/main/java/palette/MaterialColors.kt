package palette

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
}

package fade

import android.graphics.drawable.Drawable

/** Something with a background that fades: the animator sets the drawable's alpha and keeps the fraction. */
interface AlphaFadeTarget {
    val backgroundDrawable: Drawable
    var backgroundAlpha: Float
}

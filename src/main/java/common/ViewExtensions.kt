package common

import android.view.View
import android.widget.Toast
import kotlin.math.roundToInt

/** A size in pixels, rounded to the nearest whole pixel. */
fun Float.roundToPixel(): Int = roundToInt()

/** A short toast from a view. */
fun View.toast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

package util

import android.content.res.Resources

/** Density-independent pixels to screen pixels. */
fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density

fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

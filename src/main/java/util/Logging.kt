package util

import android.content.res.Resources
import android.util.Log

private const val TAG = "DesignStudio"

/** Debug log line of the app. */
fun cl(message: String) {
    Log.d(TAG, message)
}

fun logDebug(message: String) {
    Log.d(TAG, message)
}

fun log(message: String) {
    Log.i(TAG, message)
}

fun logException(message: String, throwable: Throwable? = null) {
    Log.e(TAG, message, throwable)
}

/** Density-independent pixels to pixels on this device. */
val Int.px: Float
    get() = this * Resources.getSystem().displayMetrics.density

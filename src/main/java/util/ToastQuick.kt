package util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import utils.AndroidUtils

/**
 * A short toast of [message] from code with no context at hand (repositories), shown on the main
 * thread with the application context; nothing happens before the app has set it.
 */
fun Any.toastQuick(message: String) {
    val context = AndroidUtils.context ?: return
    Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
}

package logging

import android.util.Log

/** Info line in the log under the caller's class name. */
fun Any.log(message: String) {
    Log.i(javaClass.simpleName, message)
}

/** Error line in the log under the caller's class name. */
fun Any.logError(message: String) {
    Log.e(javaClass.simpleName, message)
}

/** Error line with its exception, under the caller's class name. */
fun Any.logError(message: String, throwable: Throwable?) {
    Log.e(javaClass.simpleName, message, throwable)
}

package dialog

import android.content.Context
import app.dialog.AlertDialog2
import app.dialog.AlertDialogKt
import com.design.studio.R

/** The app's alert dialog, as its Kotlin builders name it. */
typealias AlertBuilder = AlertDialog2

/** Builds the app's alert dialog with [builder] and shows it (AlertDialogKt.alertDialog). */
fun Context.alertDialog(message: String?, title: String, cancelable: Boolean, builder: AlertBuilder.() -> Unit) =
    AlertDialogKt.alertDialog(this, message, title, cancelable, false, builder)

fun AlertBuilder.positiveButton(text: String, listener: (Boolean) -> Unit = {}) =
    AlertDialogKt.positiveButton(this, text, listener)

fun AlertBuilder.neutralButton(text: String, listener: (Boolean) -> Unit = {}) =
    AlertDialogKt.neutralButton(this, text, listener)

/** With no text, the button reads the app's negative label; with no listener, it only dismisses. */
fun AlertBuilder.negativeButton(text: String = context.getString(R.string.action_negative), listener: (Boolean) -> Unit = {}) =
    AlertDialogKt.negativeButton(this, text, listener)

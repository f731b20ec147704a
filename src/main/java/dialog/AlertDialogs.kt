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

// The listeners are the app's Java Lambda classes too, whose invoke returns Object, hence -> Any?. They get
// the "never again" box's state, or null when the dialog shows no box (MultiClickListener), hence Boolean?.

@Suppress("UNCHECKED_CAST")
fun AlertBuilder.positiveButton(text: String, listener: (Boolean?) -> Any? = {}) =
    AlertDialogKt.positiveButton(this, text, listener as (Boolean?) -> Unit)

@Suppress("UNCHECKED_CAST")
fun AlertBuilder.neutralButton(text: String, listener: (Boolean?) -> Any? = {}) =
    AlertDialogKt.neutralButton(this, text, listener as (Boolean?) -> Unit)

/** With no text, the button reads the app's negative label; with no listener, it only dismisses. */
@Suppress("UNCHECKED_CAST")
fun AlertBuilder.negativeButton(text: String = context.getString(R.string.action_negative), listener: (Boolean?) -> Any? = {}) =
    AlertDialogKt.negativeButton(this, text, listener as (Boolean?) -> Unit)

/** A list dialog of [items] (the app's menu dialog); [listener] gets the position and the item. */
@Suppress("UNCHECKED_CAST")
fun app.base.BaseActivity<*>.showListDialog(title: String, items: ArrayList<app.editor.listeners.MenuItemData>, listener: (Int, app.editor.listeners.MenuItemData) -> Any?) =
    app.dialog.MenuDialogKt.showMenuDialog(this, title, items, listener as (Int, app.editor.listeners.MenuItemData) -> Unit)

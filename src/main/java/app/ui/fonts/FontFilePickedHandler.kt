/*
 * Reacts to the result of a document pick: a returned URI gets a persistable read grant through
 * the fragment's activity and a toast naming its path; with no URI, nothing happens.
 */
package app.ui.fonts

import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResult

class FontFilePickedHandler(
    private val fragment: FontsFragment
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        result.data?.data?.let {
            fragment.activity?.contentResolver?.takePersistableUriPermission(
                it,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            val message = "Font Copied: ${it.path}"
            fragment.context?.let { context ->
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}

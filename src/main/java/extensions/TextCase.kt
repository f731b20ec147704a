package extensions

import android.widget.TextView
import java.util.Locale

/**
 * Applies a text case to the view's text: 0 lower case, 1 upper case, 3 each word capitalised;
 * any other code (2, the default) keeps the text as typed. Returns the converted text, or null
 * when the text is kept.
 */
fun TextView.applyTextCase(case: Int): String? {
    val original = text?.toString() ?: return null
    val converted = when (case) {
        0 -> original.lowercase(Locale.getDefault())
        1 -> original.uppercase(Locale.getDefault())
        3 -> original.split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
        else -> return null
    }
    text = converted
    return converted
}

package app.utils

import android.widget.TextView
import java.util.Locale

/**
 * Shows the text of textView in a letter case: 0 upper case, 1 lower case, 3 title case; 2 (the
 * default) keeps the text as typed. Returns the converted text, or null when nothing changed.
 */
fun applyTextCase(textView: TextView, case: Int): String? {
    val text = textView.text?.toString() ?: return null
    val converted = when (case) {
        0 -> text.uppercase(Locale.getDefault())
        1 -> text.lowercase(Locale.getDefault())
        3 -> text.split(" ").joinToString(" ") { word ->
            word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }
        else -> return null
    }
    textView.text = converted
    return converted
}

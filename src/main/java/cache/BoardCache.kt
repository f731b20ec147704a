package cache

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * In-memory images of the open board, by key; EditorActivity empties both when the editor closes.
 */
object BoardCache {
    @JvmField
    val bitmaps = HashMap<String, Bitmap>()

    @JvmField
    val drawables = HashMap<String, Drawable>()
}

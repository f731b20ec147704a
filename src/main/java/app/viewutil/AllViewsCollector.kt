/*
 * Yields the wrapped view, then all its descendants when it is a ViewGroup, inside a sequence
 * builder.
 */
package app.viewutil

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class AllViewsCollector(private val view: View) {
    suspend fun SequenceScope<View>.collect() {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}

package app.viewutil

import android.view.View
import android.view.ViewGroup

class AllViewsCollector(private val view: View) {
    suspend fun collect(collector: SequenceScope<View>) {
        // Yields the view before its children; a non-group view yields only itself.
        collector.yield(view)
        if (view is ViewGroup) {
            collector.yieldAll(view.childViewSequence())
        }
    }
}

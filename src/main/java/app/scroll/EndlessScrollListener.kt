/*
 * Tracks the item count seen at the last load and requests a load when the last visible position
 * across all spans comes within five of the end. The waiting flag blocks further requests until
 * the count grows.
 */
package app.scroll

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore once the staggered grid scrolls near its end, then waits until more items
 * arrive before calling it again.
 */
abstract class EndlessScrollListener(private val layoutManager: StaggeredGridLayoutManager) :
    RecyclerView.OnScrollListener() {

    var previousTotal = 0
    var currentPage = 0
    private var waiting = true
    private val threshold = 5

    fun setLoading(loading: Boolean) {
        waiting = loading
    }

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisible = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: 0
        if (waiting && totalItemCount > previousTotal) {
            waiting = false
            previousTotal = totalItemCount
        }
        // With 40 items and a last visible position of 35, 35 + 5 >= 40, so the page advances and
        // onLoadMore runs once.
        if (!waiting && totalItemCount > 0 && lastVisible + threshold >= totalItemCount) {
            currentPage++
            waiting = true
            onLoadMore()
        }
    }
}

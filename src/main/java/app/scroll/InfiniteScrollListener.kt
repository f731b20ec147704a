/*
 * Requests more items when the last visible position is within five of the item count, passing
 * that count as size. loading stays true until the count grows past previousTotalItemCount, so
 * each growth allows one more request.
 */
package app.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls loadItems with the current item count once the list scrolls near its end, then waits until
 * more items arrive before calling it again.
 */
abstract class InfiniteScrollListener(private val layoutManager: RecyclerView.LayoutManager?) :
    RecyclerView.OnScrollListener() {

    var currentPage = 0
    var previousTotalItemCount = 0
    var loading = true
    private val threshold = 5

    abstract fun loadItems(size: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With no layout manager nothing is tracked.
        val manager = layoutManager ?: return
        val totalItemCount = manager.itemCount
        // Other managers report position 0, so they trigger only while the list holds five items
        // or fewer.
        val lastVisible = when (manager) {
            is StaggeredGridLayoutManager -> manager.findLastVisibleItemPositions(null).maxOrNull() ?: 0
            is LinearLayoutManager -> manager.findLastVisibleItemPosition()
            else -> 0
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && totalItemCount > 0 && lastVisible + threshold >= totalItemCount) {
            currentPage++
            loading = true
            loadItems(totalItemCount)
        }
    }
}

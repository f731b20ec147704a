/*
 * Asks the fragment for the next page with loadPhotos(true) whenever the base endless-scroll
 * listener calls onLoadMore on a staggered grid.
 */
package imagesearch

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.scroll.EndlessScrollListener

class StaggeredLoadMoreListener(
    private val fragment: ImageSearchFragment,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessScrollListener(layoutManager as StaggeredGridLayoutManager) {

    override fun onLoadMore() {
        fragment.loadPhotos(true)
    }
}

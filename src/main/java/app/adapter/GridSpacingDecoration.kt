/*
 * Does the same grid spacing as the boards decoration with the axes swapped, so spans run
 * vertically and consecutive groups of items run horizontally. Only the first group of spanCount
 * positions gets leading left spacing, and every item gets a full right spacing.
 */
package app.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridSpacingDecoration(
    val spacing: Int,
    val spanCount: Int
) :
    RecyclerView.ItemDecoration() {
    val includeEdge = true

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = when (parent.layoutManager) {
            is StaggeredGridLayoutManager ->
                with(view.layoutParams as StaggeredGridLayoutManager.LayoutParams) {
                    spanIndex
                }

            else -> position % spanCount
        }
        // Span offsets go to top and bottom, row offsets to left and right
        val (left, top, right, bottom) = if (includeEdge) {
            // Example with spacing 12 and spanCount 3: spans 0, 1 and 2 get top/bottom of 12/4,
            // 8/8 and 4/12. Each gap between spans therefore totals 12.
            arrayOf(
                if (position < spanCount) spacing else 0,
                spacing - column * spacing / spanCount,
                spacing,
                (column + 1) * spacing / spanCount
            )
        } else {
            arrayOf(
                if (position >= spanCount) spacing else 0,
                column * spacing / spanCount,
                0,
                spacing - (column + 1) * spacing / spanCount
            )
        }
        outRect.set(left, top, right, bottom)
    }
}

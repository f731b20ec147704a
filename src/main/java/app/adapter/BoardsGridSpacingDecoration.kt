/*
 * Sets per-item offsets so cells in a RecyclerView grid are separated by one spacing in every
 * direction, with the same spacing at the outer edges. getItemOffsets takes the column from the
 * staggered layout's span index, or from the adapter position for other layout managers, then
 * splits the spacing between each cell's left and right sides.
 */
package app.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.design.studio.R

import kotlin.math.roundToInt

class BoardsGridSpacingDecoration(
    val spacing: Int,
    val spanCount: Int
) :
    RecyclerView.ItemDecoration() {
    val includeEdge = true
    /**
     * Reads boards_grid_spacing and rounds it to whole pixels.
     */
    constructor(
        context: Context,
        spanCount: Int
    ) : this(
        context.resources.getDimension(R.dimen.boards_grid_spacing).roundToInt(),
        spanCount
    )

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
        // Example with spacing 12 and spanCount 3: columns 0, 1 and 2 get left/right of 12/4, 8/8
        // and 4/12, so each inner gap is 4+8=12. Only the first row gets top spacing.
        val (left, top, right, bottom) = if (includeEdge) {
            arrayOf(
                spacing - column * spacing / spanCount,
                if (position < spanCount) spacing else 0,
                (column + 1) * spacing / spanCount,
                spacing
            )
        } else {
            arrayOf(
                column * spacing / spanCount,
                if (position >= spanCount) spacing else 0,
                spacing - (column + 1) * spacing / spanCount,
                0
            )
        }
        outRect.set(left, top, right, bottom)
    }
}

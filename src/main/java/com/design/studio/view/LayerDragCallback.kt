/*
 * Lets the user reorder layers in a LayersRecyclerView by dragging rows up or down; swiping is
 * turned off. Each move swaps the two entries in the view's layers list, tells the adapter so the
 * rows animate, and reports both positions to the view's moveListener. A row is dimmed while it is
 * held and restored when it is released.
 */
package com.design.studio.view

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

class LayerDragCallback(private val layersView: LayersRecyclerView) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as LayersRecyclerView.LayerAdapter
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        // The list is swapped before notifyItemMoved so the adapter's data already matches the new
        // row order when it rebinds.
        Collections.swap(layersView.layers, fromPosition, toPosition)
        adapter.notifyItemMoved(fromPosition, toPosition)
        layersView.moveListener?.invoke(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Undoes the 0.8 alpha set by onSelectedChanged when the drag started; without this the
        // dropped row would stay dimmed.
        viewHolder.itemView.alpha = 1.0f
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder?.itemView?.alpha = 0.8f
        }
    }
}

/*
 * Shows a horizontal, snapping row of category labels and marks one as selected by setting the
 * item view's selected flag and making its label bold. The picker base class reports selection
 * changes and snap stops through callbacks set in init, and snap stops are passed on to
 * scrollStopListener. The adapter paints the same selected look each time a row is bound, so
 * recycled rows stay consistent with the picker's state.
 */
package com.design.studio.ui.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingListAdapter
import app.binding.CardTextBinding as ItemCategoryBinding
import com.oblemex.PickerRecyclerView

class CategoryRecyclerView(context: Context, attrs: AttributeSet) : PickerRecyclerView(context, attrs, 0) {

    /**
     * Both accessors cast the current adapter to Adapter, so setting an adapter of another type
     * makes them throw. The setter passes a copy, so later changes to the caller's list do not
     * reach the adapter.
     */
    var data: List<String>
        get() = (adapter as Adapter).items
        set(value) {
            (adapter as Adapter).setItems(value.toList())
        }

    /**
     * Receives the position the picker came to rest on; while it is null, snaps are ignored.
     */
    @JvmField var scrollStopListener: ((Int) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setAdapter(Adapter())
        // Selection is stored in the item view's isSelected flag, and the label is bold while it
        // is set.
        onItemSelectionChanged = { _, view, lastView ->
            view.isSelected = true; lastView?.isSelected = false
            for (item in listOfNotNull(view, lastView)) {
                DataBindingUtil.getBinding<ItemCategoryBinding>(item)?.label
                    ?.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
            }
        }
        // Forwards the position the picker stopped on
        onItemSnapped = { position -> scrollStopListener?.invoke(position) }
    }

    fun setOnScrollStopListener(onScrollStopListener: (Int) -> Unit) {
        this.scrollStopListener = onScrollStopListener
    }

    inner class Adapter(@JvmField val onItemClick: (Int) -> Unit = {}) :
        BindingListAdapter<String, ItemCategoryBinding>() {

        override fun createBinding(parent: RecyclerView) =
            ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        override fun bindItem(binding: ItemCategoryBinding, item: String, position: Int) {
            binding.text = item
            val root = binding.root
            // A recycled view takes the selected state of its new position.
            root.isSelected = position == selectedPosition
            if (root.isSelected) {
                binding.label.setTypeface(null, Typeface.BOLD)
            } else {
                binding.label.setTypeface(null, Typeface.NORMAL)
            }
            // The listener keeps the position from bind time. The adapter built in init uses the
            // default handler, which does nothing.
            root.setOnClickListener { onItemClick(position) }
        }

    }

}

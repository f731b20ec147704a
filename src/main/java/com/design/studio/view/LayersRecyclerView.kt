/*
 * Shows a board's stickers as a vertical list of layer rows and turns row events into index-based
 * callbacks. setBoard copies the stickers into layers and builds a LayerAdapter. The adapter's
 * sticker callbacks look each sticker up in that list with indexOf and forward the index to
 * whichever listener is set. It then attaches a lazily built ItemTouchHelper, and the adapter
 * hands a row's holder back through onResult to start a drag. Listeners set after setBoard still
 * take effect, because the callbacks read the fields only when they fire.
 */
package com.design.studio.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingViewHolder
import app.binding.StickerBinding
import app.callback.ResultCallback
import executors.AppExecutors
import app.list.LayersAdapter
import app.editor.listeners.LayersItemTouchHelperFactory
import app.ui.helpers.setTouchFeedback
import com.design.studio.model.Board
import com.design.studio.model.sticker.StickerData

class LayersRecyclerView @JvmOverloads constructor(context: Context, attr: AttributeSet?) :
    RecyclerView(context, attr, 0), ResultCallback {

    /**
     * Copy of the board's sticker list taken in setBoard; indexes passed to listeners point into
     * this list, not into the board.
     */
    val layers = ArrayList<StickerData>()

    /**
     * Internal rather than private like the other listeners, so it can be read from outside this
     * class within the module.
     */
    internal var moveListener: ((Int, Int) -> Unit)? = null
    private var visibilityListener: ((Int, Boolean) -> Unit)? = null
    private var selectionListener: ((Int, Boolean) -> Unit)? = null
    private var clickListener: ((Int) -> Unit)? = null

    fun setSelectionListener(listener: (Int, Boolean) -> Unit) {
        this.selectionListener = listener
    }

    fun setClickListener(listener: (Int) -> Unit) {
        this.clickListener = listener
    }

    fun setMoveListener(listener: (Int, Int) -> Unit) {
        this.moveListener = listener
    }

    fun setVisibilityListener(listener: (Int, Boolean) -> Unit) {
        this.visibilityListener = listener
    }

    /** The editor's names for the move and click listeners. */
    fun setOnLayerSwapListener(listener: (Int, Int) -> Unit) = setMoveListener(listener)

    fun setOnLayerClickListener(listener: (Int) -> Unit) = setClickListener(listener)

    fun setLayers(board: Board, executors: AppExecutors) = setBoard(board, executors)

    /** The row toggles under the editor's names: visibility and lock (selection listener). */
    fun setOnLayerDeleteListener(listener: (Int, Boolean) -> Unit) = setVisibilityListener(listener)

    fun setOnLayerDuplicateListener(listener: (Int, Boolean) -> Unit) = setSelectionListener(listener)

    /**
     * Built on first use, which is either the first drag request in onResult or the attachment in
     * setBoard; the factory receives this view.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy { LayersItemTouchHelperFactory(this).invoke() as ItemTouchHelper }

    init {
        layoutManager = LinearLayoutManager(context)
        overScrollMode = View.OVER_SCROLL_NEVER
        setTouchFeedback(
            false
        )
    }

    /**
     * Called by the adapter, which receives this view as its dragStartListener, to start dragging
     * the given row.
     */
    override fun onResult(data: BindingViewHolder<*>) {
        itemTouchHelper.startDrag(data)
    }

    fun setBoard(board: Board, executors: AppExecutors) {
        layers.clear()
        layers.addAll(board.stickers)

        layoutManager = LinearLayoutManager(context)
        adapter = LayerAdapter(executors, context, this) { data ->
            if (data.isVisible)
                // Clicks on hidden layers are dropped. indexOf matches by equality and returns the
                // first match, or -1 if the sticker is no longer in layers.
                clickListener?.invoke(layers.indexOf(data))
        }
        (adapter as LayerAdapter).visibilityCallback = { data, boolean ->
            visibilityListener?.invoke(layers.indexOf(data), boolean)
        }
        (adapter as LayerAdapter).selectionCallback = { data, boolean ->
            selectionListener?.invoke(layers.indexOf(data), boolean)
        }
        (adapter as LayerAdapter).submitList(layers)
        itemTouchHelper.attachToRecyclerView(this)
        // Scrolls to the last layer; with three stickers that is position 2.
        scrollToPosition(layers.size - 1)
    }

    class LayerAdapter(
        executors: AppExecutors,
        @JvmField val context: Context,
        @JvmField val dragStartListener: ResultCallback,
        @JvmField val clickCallback: (StickerData) -> Unit
    ) :
        LayersAdapter<StickerData, StickerBinding>(executors, StickerData.DIFF) {
        @JvmField var visibilityCallback: ((StickerData, Boolean) -> Unit)? = null
        @JvmField var selectionCallback: ((StickerData, Boolean) -> Unit)? = null

    }

}

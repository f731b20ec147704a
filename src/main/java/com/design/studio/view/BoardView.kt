/*
 * Hosts the design editor's board as a card whose inflated layout holds a background image view, a
 * grid, a sticker layer, guidelines and a selection handle. addSticker builds a view for each
 * sticker data type, keeps it in stickerViews and adds it to the sticker layer. Selecting a
 * sticker wires its drag and touch callbacks and moves the handle over it. The many listener
 * overrides edit whichever sticker is active, and almost every edit sets updated so the editor can
 * tell the board changed. Background colour, image and stock background clear one another, and
 * exportBitmap flattens the background, the stickers and the watermark into one scaled bitmap.
 */
package com.design.studio.view

import app.editor.actions.Alignment
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import app.editor.listeners.BoardCallbackListener as BoardBackgroundControls
import app.editor.listeners.BoardSeekListener as BoardFrameControls
import app.editor.listeners.BoardGestureListener as BoardGestureCallback
import app.editor.listeners.EditorTouchListener
import app.editor.listeners.BoardResizeTask

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.design.studio.R
import com.design.studio.app.DesignStudioApp
import com.design.studio.model.Board
import com.design.studio.model.Colorx
import com.design.studio.model.Shadow
import com.design.studio.model.Stroke
import com.design.studio.model.google.FontGoogle
import com.design.studio.model.sticker.StickerData
import com.design.studio.model.sticker.StickerDecorData
import com.design.studio.model.sticker.StickerFrameData
import com.design.studio.model.sticker.StickerImageData
import com.design.studio.model.sticker.StickerLogoData
import com.design.studio.model.sticker.StickerSvgData
import com.design.studio.model.sticker.StickerTextData
import com.design.studio.ui.content.frame.model.entity.DalteNex
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground
import com.design.studio.view.sticker.DrawableData
import com.design.studio.view.sticker.StickerDrawableData
import com.design.studio.worker.DownloadWorker
import com.skydoves.colorpickerview.ColorPickerView

import common.roundToPixel
import common.toast

import controls.BackgroundCallback
import app.callbacks.BoardBackgroundCallback as BackgroundControls
import controls.BaseMenuDialog
import controls.ColorListener
import controls.FeatureCallbacks
import app.callbacks.FeaturePresenter
import controls.FontSelectionCallback
import controls.GravityListener
import controls.NudgeController
import controls.PhotoPickerFragment
import controls.ShadowListener
import controls.StickerEditCallback
import controls.StrokeListener
import controls.TextSpacingListener
import controls.TransformListener

import databinding.BoardViewBinding

import deferred.FrameStickerDeferred

import app.ui.helpers.updateSize as animateSize
import app.ui.helpers.updateSize as animateSizeDefault
import app.ui.helpers.setAspectRatio

import app.util.GridDrawable

import imaging.applyColorBackground
import imaging.applyDrawableData
import imaging.captureView
import imaging.loadAsset
import imaging.loadImageUri
import imaging.overlayBitmap

import kotlin.jvm.internal.Ref

import app.sticker.collection.DrawableSelectionListener

import app.sticker.BaseStickerView
import sticker.FrameDownloadCallback
import sticker.PhotoDownloadListener
import app.sticker.StickerDecorView
import app.sticker.StickerDrawableView
import app.sticker.StickerFrameView
import app.sticker.StickerImageView
import app.sticker.StickerLogoView
import app.sticker.StickerSvgView
import app.sticker.StickerTextView

import files.FileUtils.subFolder as getChild
import files.FileUtils.getFolder as getDirectory
import util.toPx

/**
 * Implements the editor's control interfaces itself, so colour, font, shadow, transform and other
 * panels call straight into the board and act on activeSticker.
 */
class BoardView(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, 0),
    PhotoPickerFragment, BackgroundCallback, FontSelectionCallback, ShadowListener, StrokeListener,
    StickerEditCallback, BaseMenuDialog, GravityListener, ColorListener, NudgeController,
    TextSpacingListener, TransformListener, FeatureCallbacks, DrawableSelectionListener {

    /**
     * Notifications to the host screen; every call goes through the optional callback field, so
     * with none set the board still works but reports nothing.
     */
    interface StickerCallback {
        fun onStickerSelected(view: BaseStickerView<*>)
        fun onNoStickerSelected()
        fun onStickerEditRequested(view: BaseStickerView<*>)
        fun onBackgroundDeselected()
        fun onFrameModeEntered()
        fun onSelectionCleared()
    }

    /**
     * Built by hand in init from the inflated views; each lookup throws a NullPointerException
     * naming the resource if the layout lacks that id.
     */
    val binding: BoardViewBinding

    /**
     * Dirty flag set by nearly every edit; the board never resets it itself, only setUpdated or
     * hasChanges do.
     */
    @JvmField var updated = false
    @JvmField var frameSelected = false
    @JvmField var watermarkView: View? = null
    @JvmField var showWaterMark: Boolean = false

    @JvmField val gestureDetector: GestureDetector

    /**
     * Views in list order; setStickerLocked and setStickerVisible index this list and
     * board.stickers with the same position, so both must stay in step, and a replaced frame
     * sticker keeps its slot.
     */
    private val stickerViews = arrayListOf<BaseStickerView<out StickerData>>()

    /**
     * Changed through setActiveSticker inside this class so the selection handle follows it.
     */
    @JvmField var activeSticker: BaseStickerView<*>? = null

    @JvmField var board = Board.DEFAULT

    /**
     * The one frame sticker addSticker tracks; a new frame replaces it, and
     * FrameOpacityTouchHandler dims it while another sticker is pressed.
     */
    @JvmField var frameStickerView: StickerFrameView? = null
    private var callback: StickerCallback? = null

    init {
        Toast(context)
        // Inflates into this card itself, so the layout's views become the board's children and
        // findViewById below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_board, this)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

        val backgroundView = findViewById<AppCompatImageView>(R.id.backgroundView)
            ?: throw missingView(R.id.backgroundView)
        val colorPickerView = findViewById<ColorPickerView>(R.id.colorPickerView)
            ?: throw missingView(R.id.colorPickerView)
        val dropEyeLayout = findViewById<FrameLayout>(R.id.dropEyeLayout)
            ?: throw missingView(R.id.dropEyeLayout)
        // Only checked for presence; this view and the watermark layout are not kept in the
        // binding.
        findViewById<FrameLayout>(R.id.dropEyeSelectedStickerFrame)
            ?: throw missingView(R.id.dropEyeSelectedStickerFrame)
        val gridBg = findViewById<AppCompatImageView>(R.id.gridBg)
            ?: throw missingView(R.id.gridBg)
        val guidelinesView = findViewById<GuidelinesView>(R.id.guidelinesView)
            ?: throw missingView(R.id.guidelinesView)
        val rootFrame = findViewById<FrameLayout>(R.id.rootFrame)
            ?: throw missingView(R.id.rootFrame)
        val stickerFrameLayout = findViewById<FrameLayout>(R.id.stickerFrameLayout)
            ?: throw missingView(R.id.stickerFrameLayout)
        val stickerHandleView = findViewById<StickerHandleView>(R.id.stickerHandleView)
            ?: throw missingView(R.id.stickerHandleView)
        findViewById<FrameLayout>(R.id.watermarkLayout)
            ?: throw missingView(R.id.watermarkLayout)

        binding = BoardViewBinding(
            this,
            backgroundView,
            colorPickerView,
            dropEyeLayout,
            gridBg,
            guidelinesView,
            rootFrame,
            stickerFrameLayout,
            stickerHandleView,
        )

        board = Board.DEFAULT
        // May be null here; setWatermarkView can supply the view later, and every watermark use is
        // null-safe.
        watermarkView = rootView?.findViewById<View>(R.id.watermarkView)

        val backgroundColor = ContextCompat.getColor(context, R.color.gridLight)
        val lineColor = ContextCompat.getColor(context, R.color.gridDark)
        // Grid drawable made from the two grid colours and a box count taken from resources.
        val drawableBackground = GridDrawable(
            backgroundColor,
            lineColor,
            resources.getInteger(R.integer.editor_drawable_box_count)
        )

        gridBg.background = drawableBackground

        // Touches on the sticker layer go to EditorTouchListener, which gets this board and 0.
        stickerFrameLayout.setOnTouchListener(EditorTouchListener(this, 0))

        // Public so touch code can feed it events; its callbacks go to BoardGestureCallback with
        // this board.
        gestureDetector = GestureDetector(context, BoardGestureCallback(this))

    }

    /**
     * Captures only the background view, without stickers or watermark; exportBitmap is the full
     * render.
     */
    fun getBackgroundBitmap(): Bitmap {
        return binding.backgroundView.captureView()
    }

    /**
     * Every selection change inside the class goes through here so the handle view is re-synced or
     * hidden.
     */
    private fun setActiveSticker(sticker: BaseStickerView<*>?) {
        activeSticker = sticker
        updateSelectionBounds()
    }

    fun getBoard() = board

    fun setOnWatermarkClickListener(listener: View.OnClickListener) {
        watermarkView?.setOnClickListener(listener)
    }

    fun setOnWatermarkLongClickListener(listener: View.OnLongClickListener) {
        watermarkView?.setOnLongClickListener(listener)
    }

    override fun onStockBackgroundSelected(background: StockBackground) {
        setStockBackground(background, true)
    }

    /**
     * The frame covers the whole board at its current size, from 0,0 to width by height, and is
     * stored but not selected; updated is set even when frame is null.
     */
    override fun onFrameSelected(frame: DalteNex?) {
        if (frame != null) {
            addSticker(
                StickerFrameData(
                    0f,
                    0f,
                    width.toFloat(),
                    height.toFloat(),
                    frame
                ),
                true,
                false,
                false
            )
        }
        updated = true
    }

    /**
     * Other backgrounds are cleared only for a non-empty, non-transparent colour saved to the
     * board; with addToBoard false, as in setBoard, the colour is only drawn and the board is not
     * written.
     */
    fun setBackgroundColor(color: Colorx, addToBoard: Boolean) {
        if (color.codes.isNotEmpty() && color.first != Colorx.TRANSPARENT.first && addToBoard) {
            clearBackgroundImage()
            clearStockBackground()
        }
        binding.backgroundView.applyColorBackground(color, 0)
        if (addToBoard) {
            board.backgroundColor = color
            updated = true
        }
    }

    /**
     * Clearing here runs even when addToBoard is false, so it writes TRANSPARENT to
     * board.backgroundColor and null to board.stockBackground; in setBoard a stored image path
     * therefore drops the stored stock background before it is checked.
     */
    fun setBackgroundImage(url: String, addToBoard: Boolean) {
        clearBackgroundColor()
        clearStockBackground()
        val app = DesignStudioApp.ApplicationProvider.getInstance()
        Glide.with(app)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            // Every crop overwrites the same background.png: the file's time tells a new picture
            // from the cached one.
            .signature(ObjectKey(java.io.File(url).lastModified()))
            .centerCrop()
            .into(binding.backgroundView)
        if (addToBoard) {
            updated = true
            board.backgroundImagePath = url
        }
    }

    /**
     * Renders a stock background into [binding.backgroundView]; stores it on the [board] when [addToBoard] is set.
     */
    fun setStockBackground(background: StockBackground, addToBoard: Boolean) {
        // Like setBackgroundImage, this resets the board's colour and image path even when
        // addToBoard is false.
        clearBackgroundColor()
        clearBackgroundImage()
        background.downloadOriginalAndRender(
            context,
            binding.backgroundView
        )

        if (addToBoard) {
            board.stockBackground = background
            updated = true
        }
    }

    fun clearStockBackground() {
        board.stockBackground = null
        binding.backgroundView.loadImageUri(null)
    }

    /**
     * position must be valid for both board.stickers and stickerViews, or the index throws; a
     * selected sticker is deselected, and the return value tells the caller whether it was.
     */
    fun setStickerLocked(position: Int, value: Boolean): Boolean {
        board.stickers[position].isLocked = value
        val sticker = stickerViews[position]
        val isSelected = sticker.isSelected
        if (isSelected) {
            sticker.isSelected = false
            setActiveSticker(null)
        }
        updated = true
        return isSelected
    }

    /**
     * Unlike locking, this also hides or shows the view, then deselects it if it was selected.
     */
    fun setStickerVisible(position: Int, value: Boolean): Boolean {
        board.stickers[position].isVisible = value
        val sticker = stickerViews[position]
        sticker.isVisible = value
        val isSelected = sticker.isSelected
        if (isSelected) {
            sticker.isSelected = false
            setActiveSticker(null)
        }
        updated = true

        return isSelected
    }

    fun selectSticker(sticker: BaseStickerView<*>) {
        // de-select previously active
        activeSticker?.isSelected = false
        // Drop the old sticker's drag listener so only the active sticker moves the handle and
        // guidelines.
        activeSticker?.dragListener = null

        setActiveSticker(sticker)
        activeSticker?.isSelected = true
        // Passing false here only clears the flag, so no frame-mode callback fires.
        setFrameSelected(false)
        callback?.onStickerSelected(sticker)

        // Runs on each drag step: the handle always follows, and when the sticker changed the
        // board is marked updated and the guidelines move to the sticker's mid lines.
        activeSticker?.dragListener = { dragSticker, isChanged, isMoving ->
            updateSelectionBounds()
            if (isChanged) {
                updated = true
                binding.guidelinesView.setMidVertical(dragSticker.midVertical)
                binding.guidelinesView.setMidHorizontal(dragSticker.midHorizontal)
            }
            // guidelines only show while the sticker is being moved
            binding.guidelinesView.isVisible = isMoving && isChanged
        }

        // A slot made fresh for each selection and shared with this sticker's touch handler, which
        // saves and restores the frame's opacity in it.
        val previousFrameOpacity = Ref.IntRef().apply {
            element = -1 // -1 indicates no stored opacity
        }

        activeSticker?.touchCallback = FrameOpacityTouchHandler(previousFrameOpacity, this)
    }

    /**
     * Handle size adds stickerMargin on both sides and stickerMargin plus stickerMarginBottom
     * vertically, then shifts up-left by stickerMargin: a 200x100 sticker with margin 20 and
     * bottom margin 60 gets a 240x180 handle at x-20, y-20, with the same rotation.
     */
    fun updateSelectionBounds() {
        val selectionView = binding.stickerHandleView
        selectionView.sticker = activeSticker
        activeSticker?.also { sticker ->
            selectionView.animateSize(
                (sticker.width + selectionView.stickerMargin * 2).toInt(),
                (selectionView.stickerMarginBottom + selectionView.stickerMargin + sticker.height).toInt(),
                700L,
                false
            )
            selectionView.x = sticker.x - selectionView.stickerMargin
            selectionView.y = sticker.y - selectionView.stickerMargin
            selectionView.rotation = sticker.rotation
            selectionView.isVisible = true
        } ?: kotlin.run {
            selectionView.isVisible = false
        }
    }

    /**
     * Applies the board's aspect ratio and backgrounds, then repositions stickers once laid out.
     */
    fun setBoard(value: Board) {
        board = value

        // Read before setAspectRatio relayouts the board, because onSizeChanged overwrites
        // board.width and board.height; BoardResizeTask gets the saved size.
        val width = board.width.toFloat()
        val height = board.height.toFloat()
        val currentRatio = board.exportSize
        board.exportSize = currentRatio
        setAspectRatio(currentRatio.ratio, false)

        // Order matters: colour, then image, then stock background, and each later setter clears
        // the earlier ones from the view and the board.
        setBackgroundColor(board.backgroundColor, false)
        board.backgroundImagePath?.let {
            setBackgroundImage(it, false)
        }
        board.stockBackground?.let {
            setStockBackground(it, false)
        }

        post(BoardResizeTask(this, width, height))
    }


    /**
     * Handles only text stickers; other sticker types are left alone and updated is not set.
     */
    override fun onTextCaseChanged(alignment: Int) {
        val view = activeSticker
        if (view is StickerTextView) {
            view.setTextCase(alignment)
            updated = true
        }
    }

    /**
     * Adds to the current rotation without wrapping: 350 plus 20 gives 370; updated is set even
     * with no active sticker.
     */
    override fun onRotate(degress: Int) {
        activeSticker?.apply {
            rotation += degress
        }
        updateSelectionBounds()
        updated = true
    }

    override fun onGravityChanged(gravity: Int) {
        val view = activeSticker
        if (view is StickerTextView) {
            view.setGravity(gravity)
            updated = true
        }
    }

    /**
     * Flips by the given mode; updated is set even when nothing is selected.
     */
    override fun onFlip(flip: Int) {
        activeSticker?.flip(flip, true)
        updated = true
    }

    override fun onShadowChanged(data: Shadow) {
        val view = activeSticker
        if (view is StickerTextView) {
            view.outerShadow = data
            updated = true
        }
    }

    fun addSticker(
        data: StickerData,
        permanently: Boolean,
        isSelected: Boolean,
        deferShow: Boolean
    ): BaseStickerView<out StickerData>? {
        // Builds the view for each data type and starts its rendering; any other type gives null,
        // and then nothing is added or stored.
        val imageView: BaseStickerView<out StickerData>? = when (data) {
            is StickerImageData -> {
                StickerImageView(context).apply {
                    bind(data)
                    val photo = this.data.photo
                    // A photo that is missing or not downloaded is fetched in the background;
                    // otherwise the bundled asset path is loaded at once.
                    if (photo == null || !photo.isDownloaded()) {
                        var observed = false
                        var searchContext: Context = this.context
                        var activity: Activity? = null
                        // Walks the ContextWrapper chain to its first Activity, which serves as
                        // the lifecycle owner for the download observer.
                        while (searchContext is ContextWrapper) {
                            if (searchContext is Activity) {
                                activity = searchContext
                                break
                            }
                            searchContext = searchContext.baseContext
                        }
                        val lifecycleOwner = activity as? LifecycleOwner
                        if (lifecycleOwner != null) {
                            val pendingPhoto = this.data.photo
                            if (pendingPhoto != null) {
                                // The download goes to the Images folder under the Downloads
                                // directory; if either lookup gives null, no work is enqueued.
                                val imagesDirectory = getDirectory(this.context, "Downloads")?.let {
                                    getChild(it, "Images")
                                }
                                val absolutePath = imagesDirectory?.absolutePath
                                if (absolutePath != null) {
                                    val workManager = WorkManager.getInstance(this.context)
                                    val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                                        .setInputData(
                                            DownloadWorker.InputBuilder.createInputData(absolutePath, pendingPhoto.getImageUrl())
                                        )
                                        .build()
                                    // The request id is marked in DownloadWorker.cache before
                                    // enqueueing, so the entry exists before the work can run.
                                    DownloadWorker.cache[request.id] = true
                                    workManager.enqueue(request)
                                    // LiveData delivers work states to PhotoDownloadListener only
                                    // while the activity is active, and drops the observer when
                                    // the activity is destroyed.
                                    workManager.getWorkInfoByIdLiveData(request.id)
                                        .observe(lifecycleOwner, Observer(PhotoDownloadListener(this)))
                                    observed = true
                                }
                            }
                        }
                        // With no activity, no photo or no folder, the asset path is loaded
                        // instead of waiting for a download.
                        if (!observed) {
                            this.imageView.loadAsset(this.data.assetPath)
                        }
                    } else {
                        this.imageView.loadAsset(this.data.assetPath)
                    }
                    this.imageView.scaleType = this.data.scaleType
                }
            }
            is StickerTextData -> {
                StickerTextView(context).apply {
                    bind(data)
                    textView.setData(data)
                    // A shape background wins over a stock background; with neither set, the text
                    // sticker has no background image.
                    when {
                        data.shapeBackground != null -> {
                            backgroundImageView.applyDrawableData(data.shapeBackground!!)
                        }
                        data.stockBackground != null -> {
                            data.stockBackground?.downloadOriginalAndRender(context, backgroundImageView)
                        }
                    }
                }
            }
            is StickerSvgData -> {
                StickerSvgView(context).also {
                    it.bind(data)

                    data.renderOriginal(it.context, it.imageView)
                }
            }
            is StickerDecorData -> {
                StickerDecorView(context).apply {
                    bind(data)
                    data.renderOriginal(this.context, this.imageView)
                }
            }
            is StickerLogoData -> {
                StickerLogoView(context).apply {
                    bind(data)
                    data.renderOriginal(this.context, this.imageView)
                }
            }
            is StickerFrameData -> {
                StickerFrameView(context).also {
                    it.bind(data)

                    val frame = data.frame

                    // A downloaded frame renders at once; otherwise FrameDownloadCallback gets the
                    // data and view to finish after the download.
                    if (frame.isOriginalDownloaded(it.context)) {
                        data.frame.renderOriginal(it.context, it.imageView)
                    } else {
                        data.frame.downloadOriginal(it.context, FrameDownloadCallback(data, it))
                    }
                }
            }
            is StickerDrawableData -> {
                StickerDrawableView(context).also {
                    it.bind(data)
                    data.render(it.imageView)
                }
            }
            else -> {
                null
            }
        }

        imageView?.also {
            // a new frame sticker replaces the existing one at its position
            val indexInsert = stickerViews.indexOfFirst { view -> view is StickerFrameView }
            val isFrame = it is StickerFrameView

            // Replacing at the old index keeps a second frame from being added and keeps the frame
            // at the old frame's position in the list.
            if (isFrame && indexInsert >= 0) {
                stickerViews.removeAt(indexInsert)
                stickerViews.add(indexInsert, it)
            } else {
                stickerViews.add(it)
            }

            if (isSelected) {
                selectSticker(it)
            } else {
                it.isSelected = false
            }

            // A tap on the sticker selects it, and an edit request is passed to the host through
            // the callback.
            it.selectListener = { sticker ->
                selectSticker(sticker)
            }

            it.edit = { sticker ->
                callback?.onStickerEditRequested(sticker)
            }

            it.isVisible = data.isVisible

            binding.stickerFrameLayout.run {
                // The new frame view goes in at the list index it took in stickerViews, after the
                // old frame view is removed from the layer.
                if (isFrame && indexInsert >= 0) {
                    frameStickerView?.let {
                        removeView(it)
                    }
                    addView(it, indexInsert)
                } else {
                    addView(it)
                }
            }

            if (isFrame) {
                frameStickerView = it as StickerFrameView
            }

            // Stored stickers get the count before adding as id, so with 3 stored stickers the new
            // one gets id 3; others keep the id they came with.
            if (permanently) {
                data.id = board.stickers.size
                board.addStickerProps(data)
                updated = true
            }

            // The view stays invisible until FrameStickerDeferred, posted on the view's queue with
            // 10, this view and the board, runs.
            if (deferShow) {
                it.visibility = View.INVISIBLE
                it.post(FrameStickerDeferred(10, it, this))
            }

            // The view's id mirrors the data id, so stored and unstored stickers alike can be
            // matched to their data.
            it.id = data.id

            return it
        }
        return null
    }

    fun clearBackgroundColor() {
        board.backgroundColor = Colorx.TRANSPARENT
        binding.backgroundView.applyColorBackground(board.backgroundColor, 0)
    }

    fun clearBackgroundImage() {
        board.backgroundImagePath = null
        binding.backgroundView.loadImageUri(null)
    }

    /**
     * Removes the sticker, then selects the top-most remaining sticker that is not a frame.
     */
    fun removeSticker(view: BaseStickerView<*>) {
        // Removes the view from the layer and the list and the data from the board, in that order,
        // before choosing the next selection.
        binding.stickerFrameLayout.removeView(view)
        stickerViews.remove(view)
        board.removeStickerProps(view.data)

        var last: BaseStickerView<*>? = null

        // Walks from the end of the list, where the top-most stickers are, skipping frame
        // stickers.
        stickerViews.listIterator(stickerViews.size).run {
            while (hasPrevious()) {
                val item = previous()
                if (item !is StickerFrameView) {
                    last = item as BaseStickerView<*>
                    break
                }
            }
        }

        // If only frame stickers remain, nothing is selected and the host hears
        // onNoStickerSelected.
        if (last != null) {
            selectSticker(last!!)
        } else {
            setActiveSticker(null)
            callback?.onNoStickerSelected()
        }

        updated = true
    }

    /**
     * Entering frame mode clears the current sticker selection.
     */
    fun setFrameSelected(value: Boolean) {
        // Setting false only clears the flag; the selection and callback change only on true.
        frameSelected = value

        if (frameSelected) {
            activeSticker?.isSelected = false
            setActiveSticker(null)
            callback?.onFrameModeEntered()
        }
    }

    fun setWatermarkView(watermark: View?) {
        watermarkView = watermark
    }

    fun setShowWaterMark(show: Boolean) {
        showWaterMark = show
        watermarkView?.isVisible = showWaterMark
    }

    override fun getImageData(): StickerImageData? {
        val sticker = activeSticker
        if (sticker is StickerImageView) {
            return sticker.data
        }
        return null
    }

    fun exportBitmap(listener: (Bitmap) -> Unit, scaleToOriginal: Boolean) {
        val parentBitmap = binding.backgroundView.captureView()
        val childrenBitmap = binding.stickerFrameLayout.captureView()

        // Stickers are drawn at 0,0 over the background; a visible watermark is then drawn at its
        // own x and y.
        var resultBitmap = parentBitmap.overlayBitmap(childrenBitmap, 0f, 0f)

        if (watermarkView?.isVisible == true) {
            watermarkView?.let {
                val watermarkBitmap = it.captureView()
                val watermarkX = it.x
                val watermarkY = it.y
                resultBitmap = resultBitmap.overlayBitmap(watermarkBitmap, watermarkX, watermarkY)
            }
        }

        // Export with the exact dimension set by the user
        // 1 inch = 96px, 1cm ~= 37.79px
        var widthExport: Float = 500f
        // Without scaleToOriginal the export is 500 px wide with the view's aspect: a 1000x800
        // board gives 500x400.
        var heightExport: Float = height * 500f / width

        // With scaleToOriginal the stored export size is used: 5 in becomes 480 px, 10 cm becomes
        // 377.9 and then 377 after toInt, and any other unit is used as it stands.
        if (scaleToOriginal) {
            widthExport = board.exportSize.width
            heightExport = board.exportSize.height

            when (board.exportSize.unit) {
                "in" -> {
                    widthExport = board.exportSize.width * 96
                    heightExport = board.exportSize.height * 96
                }
                "cm" -> {
                    widthExport = board.exportSize.width * 37.79f
                    heightExport = board.exportSize.height * 37.79f
                }
            }
        }

        val exportBitmap = Bitmap.createScaledBitmap(
            resultBitmap,
            widthExport.toInt(),
            heightExport.toInt(),
            false
        )

        if (!resultBitmap.isRecycled) {
            resultBitmap.recycle()
        }

        // The listener is called before the method returns, on the calling thread.
        listener(exportBitmap)
    }

    /**
     * Clears sticker and frame selection.
     */
    fun clearSelection() {
        // Selection is cleared and frame mode left, then the host hears onBackgroundDeselected
        // followed by onSelectionCleared.
        activeSticker?.isSelected = false
        setActiveSticker(null)
        setFrameSelected(false)

        clearActiveSticker()

        activeSticker?.isSelected = false
        setActiveSticker(null)
        callback?.onSelectionCleared()
    }

    fun clearActiveSticker() {
        activeSticker?.isSelected = false
        setActiveSticker(null)
        callback?.onBackgroundDeselected()
    }

    /**
     * Scales every sticker from the board's previous size to the new one and records the new size
     * on the board.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val oldWidth = board.width
        val oldHeight = board.height
        board.width = w
        board.height = h
        Log.e("onSizeChanged", "W:$w - $oldw ~~~~ H: $h - $oldh")
        stickerViews.forEach { view ->
            if (oldHeight == 0 && oldWidth == 0) return@forEach
            // Positions and widths scale with the width ratio and height keeps the sticker's
            // aspect: from 1000 to 500 wide, x 200 becomes 100, width 300 becomes 150 and height
            // 200 becomes 150*200/300 = 100.
            view.x = (view.x * w) / oldWidth
            view.y = (view.y * h) / oldHeight
            val oldW = view.data.width
            view.data.width = (view.data.width * w / oldWidth)
            view.data.height = (view.data.width * view.data.height / oldW)
            view.animateSizeDefault(view.data.width.roundToPixel(), view.data.height.roundToPixel(), 4)
            // Calls the drag listener, when one is set, as a finished change, so the handle
            // follows and the board is marked updated.
            @Suppress("UNCHECKED_CAST") (view as BaseStickerView<StickerData>).dragListener?.invoke(view, true, false)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * The first matching type among svg, logo and decor stickers recolours its data and
     * re-renders; other types are ignored.
     */
    override fun onColorReplaced(dest: Int, new: Int) {
        (activeSticker as? StickerSvgView)?.apply {
            data.updateColor(dest, new)
            data.renderOriginal(context, imageView)
            updated = true
        }
        (activeSticker as? StickerLogoView)?.apply {
            data.updateColor(dest, new)
            data.renderOriginal(context, imageView)
            updated = true
        }
        (activeSticker as? StickerDecorView)?.apply {
            data.updateColor(dest, new)
            data.renderOriginal(context, imageView)
            updated = true
        }
    }

    override fun onStrokeChanged(value: Stroke) {
        (activeSticker as? StickerTextView)?.apply {
            setStroke(value)
            updated = true
        }
    }

    override fun onLineSpacingChanged(space: Float) {
        val view = activeSticker
        if (view is StickerTextView) {
            // The view gets the value converted to pixels, while the data keeps the unconverted
            // value.
            view.textView.setLineSpacing(space.toPx(), 1f)
            view.data.lineSpacing = space
            updated = true
        }
    }

    override fun onFontSelected(font: FontGoogle) {
        (activeSticker as? StickerTextView)?.apply {
            setFont(font)
            updated = true
        }
    }

    override fun onLetterSpacingChanged(letterSpacing: Float) {
        val view = activeSticker
        if (view is StickerTextView) {
            view.textView.letterSpacing = letterSpacing
            view.data.characterSpacing = letterSpacing
            updated = true
        }
    }

    override fun onOpacityChanged(opacity: Int) {
        activeSticker?.setOpacity2(opacity)
        updated = true
    }

    override fun onDrawableSelected(data: DrawableData) {
        (activeSticker as? StickerDrawableView)?.apply {
            this.data.drawableData = data
            this.data.render(imageView)
            updated = true
        }
    }

    override fun onColorSelected(color: Colorx) {
        (activeSticker as? StickerTextView)?.apply {
            this.color = color
            updated = true
        }
    }

    /**
     * Ordinal 0 centres horizontally, 1 centres vertically, and any other ordinal does both; the
     * parent size is halved with integer division, so 1081 wide with a 200-wide sticker gives x =
     * 540 - 100 = 440.
     */
    override fun onAlign(data: Alignment) {
        val sticker = activeSticker
        val parent = sticker?.parent
        if (sticker != null && parent is ViewGroup) {
            val parentWidth = parent.width
            val parentHeight = (sticker.parent as ViewGroup).height
            when (data.ordinal) {
                0 -> {
                    sticker.x = (parentWidth / 2) - (sticker.width / 2F)
                }
                1 -> {
                    sticker.y = (parentHeight / 2) - (sticker.height / 2F)
                }
                else -> {
                    sticker.x = (parentWidth / 2) - (sticker.width / 2F)
                    sticker.y = (parentHeight / 2) - (sticker.height / 2F)
                }
            }
        }
        updateSelectionBounds()
        updated = true
    }


    /**
     * Moves the sticker by whole pixels and moves the handle with it.
     */
    override fun onNudge(dx: Int, dy: Int) {
        activeSticker?.run {
            x += dx
            y += dy
        }
        updateSelectionBounds()
        updated = true
    }


    /**
     * The new width is width plus delta, and height scales by the same ratio: 200x100 with delta
     * 50 asks for 250x125; updated is set only when setSizeWithRatio reports a change.
     */
    override fun onSizeSliderChanged(value: Float, dValue: Float) {
        toast("Value:$value Delta: $dValue")
        activeSticker?.apply {
            val width = width + dValue
            val shouldInvalidate = setSizeWithRatio(width, (width / this.width) * height)
            if (shouldInvalidate) {
                updated = true
            }
            updateSelectionBounds()
        }
    }

    /**
     * The angles are stored on the data first, so saving keeps them, and then applied to the view.
     */
    override fun onAxisRotationChanged(xAngle: Double, yAngle: Double) {
        activeSticker?.apply {
            this.data.axisRotation = StickerData.Axis(xAngle.toFloat(), yAngle.toFloat())
            applyAxisRotation(this.data.axisRotation)
        }

        updated = true
    }

    /**
     * Only image stickers take a scale type; updated is not set otherwise.
     */
    override fun onScaleTypeChanged(scaleType: ImageView.ScaleType) {
        val view = activeSticker
        if (view is StickerImageView) {
            view.scaleType = scaleType
            updated = true
        }
    }

    fun getShowWaterMark(): Boolean {
        return showWaterMark
    }

    fun setCallback(callback: StickerCallback) {
        this.callback = callback
    }

    fun getCallback(): StickerCallback? {
        return callback
    }

    fun getWatermarkView(): View? {
        return watermarkView
    }

    fun setUpdated(value: Boolean) {
        updated = value
    }

    fun getFrameStickerView() = frameStickerView
    fun setFrameStickerView(view: StickerFrameView?) {
        frameStickerView = view
    }

    /**
     * Adapters built once with this board, so background and frame panels can drive it.
     */
    val backgroundControlsCallback: BackgroundControls = BoardBackgroundControls(this)
    val frameControlsListener: FeaturePresenter = BoardFrameControls(this)



    /** The sticker views in board order, as the editor reads them. */
    val stickersArray: ArrayList<BaseStickerView<out StickerData>>
        get() = stickerViews

    /** Whether the board changed since it was shown. */
    var hasChanges: Boolean
        get() = updated
        set(value) {
            updated = value
        }

    /** Adds a sticker to the board, stored and selected. */
    fun addSticker(data: StickerData): BaseStickerView<out StickerData>? = addSticker(data, true, true, false)

    /** The background button: selects (true) or leaves the board's frame, as setFrameSelected. */
    fun refresh(value: Boolean) = setFrameSelected(value)

    /** Clears the selection, leaving the board as it is. */
    fun resetView() = clearSelection()

    /** Renders the board (the template save's name for exportBitmap). */
    fun captureBitmap(listener: (Bitmap) -> Unit, scaleToOriginal: Boolean) = exportBitmap(listener, scaleToOriginal)

    /**
     * Shows changed sticker data (after the board was resized) on its view; a sticker without a
     * view is added with the given flags, as addSticker.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateSticker(data: StickerData, permanently: Boolean, isSelected: Boolean, deferShow: Boolean) {
        // Matches by reference, so an equal but separate data object counts as a sticker without a
        // view and is added.
        val view = stickerViews.firstOrNull { it.data === data }
        if (view == null) {
            addSticker(data, permanently, isSelected, deferShow)
            return
        }
        (view as BaseStickerView<StickerData>).bind(data)
        if (view is StickerTextView && data is StickerTextData) {
            view.textView.setData(data)
        }
        updated = true
    }

    /** Exports the board at its full size (as the export does). */
    fun exportBitmap(listener: (Bitmap) -> Unit) = exportBitmap(listener, true)

    /** Selects a sticker picked in the layers list. */
    fun focusSticker(view: BaseStickerView<*>) = selectSticker(view)

    /** Clears the sticker selection. */
    fun deselectSticker() = clearSelection()

    /** The selected sticker, if any. */
    val selectedStickerView: BaseStickerView<*>?
        get() = activeSticker

    /**
     * The layers list's two row toggles under the editor's names: the visibility toggle
     * (setStickerVisible) and the lock toggle (setStickerLocked); each returns whether the sticker
     * was selected. The lock row passes its visible flag; the new lock state is the sticker's own
     * (the row has already flipped it).
     */
    fun deleteSticker(position: Int, value: Boolean): Boolean = setStickerVisible(position, value)

    fun duplicateStickerAt(position: Int, value: Boolean): Boolean = setStickerLocked(position, board.stickers[position].isLocked)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Hosts the board editor. It chooses the board from a static handoff, saved instance state or
 * intent extras, passes it through EditorViewModel, and pushes each emitted board into BoardView
 * while reloading frames and content categories. BoardView reports selection events back through
 * the overridden callbacks. These swap the control fragment in featureContainer and set the panel
 * mode, and the panel mode then resizes the area below the board. The layers list reorders
 * stickers directly, keeping the board's sticker list, BoardView's view array and the container's
 * children aligned.
 */
package com.design.studio.ui.editor

import ads.manager.BannerAdFragment
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.base.hilt.MainFeaturesFragment as BackgroundControlsFragment
import app.base.BaseFragment
import app.billing.BillingViewModel
import cache.BoardCache
import com.android.kit.viewmodel.model.ExceptionUiState
import com.android.kit.viewmodel.model.LoadingUiState
import com.design.studio.R
import com.design.studio.model.Board
import com.design.studio.model.ExportSize
import com.design.studio.model.sticker.StickerData
import com.design.studio.model.sticker.StickerTextData
import com.design.studio.network.ConnectivityException
import com.design.studio.ui.content.frame.viewmodel.FramesViewModel
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground
import com.design.studio.ui.home.template.TemplatesViewModel
import com.design.studio.view.BoardView
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.contract.EditTextContract
import executors.AppExecutors
import core.MemoryCache
import core.TapTargetCallback
import app.binding.EditorBinding as ActivityEditorBinding
import app.binding.EditorBinding2 as ContentEditorBinding
import dialog.alertDialog
import dialog.negativeButton
import dialog.neutralButton
import dialog.positiveButton
import app.editor.actions.ControlsFragment as AllControlsFragment
import app.editor.actions.HiltActivityBase as BaseEditorActivity
import app.editor.actions.ExitConfirmDialogLambda as DiscardDialogBuilder
import app.editor.actions.EditorMenuClickListener as EditorActionListener
import app.editor.actions.EditorClickListener
import app.editor.actions.EditorDelayedTask as EditorRunnable
import app.editor.actions.UndoClickListener as RedoClickListener
import app.editor.actions.EditorToolClickListener as UndoClickListener
import app.editor.actions.EditorLongClickListener as WatermarkLongClickListener
import editor.WatermarkTargetCallback
import fragments.replaceFragment
import app.editor2.FeaturesFragment as FrameControlsFragment
import app.editor.image.FeatureListFragment as ImageControlsFragment
import kotlinx.coroutines.launch
import logging.logError
import app.prefs.AppPrefs as AppPreferences
import app.list.ResultLauncherHolder as ActivityResultHandler
import app.sticker.StickerDecorView as StickerArtView
import app.sticker.StickerFrameView
import app.sticker.StickerSvgView as StickerIconView
import app.sticker.StickerImageView
import app.sticker.StickerLogoView
import app.sticker.StickerDrawableView as StickerShapeView
import app.sticker.StickerTextView
import app.sticker.BaseStickerView as StickerView
import app.sticker.collection.ObjectFeaturesFragment as LogoControlsFragment
import app.sticker.collection.ObjectFeaturesFragment as StickerControlsFragment
import app.editor.features.TextFeatureProvider as TextControlsFragment
import app.ui.helpers.updateSize as slideResize
import java.util.Collections
import com.design.studio.ui.editor.FrameButtonUpdater as FramesObserverCallback
import com.design.studio.ui.editor.EditorResetAction as BuyProAction
import com.design.studio.ui.editor.RewardWatermarkAction as WatchAdAction

class EditorActivity : BaseEditorActivity<ViewBinding>(), BoardView.StickerCallback {

    companion object {
        @JvmField
        var currentBoard: Board? = null

        /**
         * Reads the board under KEY_BOARD, using the typed getter on API 33 and later and a safe
         * cast before that, so a missing or wrongly typed extra gives null on older releases.
         */
        fun Intent.getBoardExtra(): Board? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("KEY_BOARD", Board::class.java)
            } else {
                getParcelableExtra<Parcelable>("KEY_BOARD") as? Board
            }
        }
    }

    /**
     * Mirror of the sticker whose controls are shown; onStickerSelected compares against it to
     * ignore reselection, and clearSelection, onBackgroundDeselected and onFrameModeEntered reset
     * it to null.
     */
    var selectedSticker: StickerView<out StickerData>? = null
    /**
     * Fragment last placed in featureContainer by showFragment; back handling and the background
     * and frame callbacks check its type before replacing it.
     */
    var currentFragment: Fragment? = null
    @JvmField
    var returnedFromSubscreen: Boolean = false
    /**
     * Must be assigned before exportBoard, shareBoard or toggleLayers run, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appExecutors: AppExecutors
    /**
     * Taken from the BOARD_ID extra, 0 when absent; it stays 0 when the board comes from
     * currentBoard.
     */
    var boardId: Long = 0L
    /**
     * True when the board came from currentBoard or saved state; back navigation then shows the
     * discard prompt even if BoardView reports no changes.
     */
    var boardPreloaded = false
    @JvmField
    val stickerTextEditor = ActivityResultHandler<StickerTextData, String>(this, EditTextContract())
    val editorViewModel: EditorViewModel by viewModels()
    /**
     * Holds the Lazy delegate itself, so the view model is reached through value.
     */
    @JvmField val templatesViewModel: Lazy<TemplatesViewModel> = viewModels()
    private val framesViewModel: FramesViewModel by viewModels()
    @JvmField
    var boardFolderName: String? = System.currentTimeMillis().toString()

    /**
     * contentBinding, boardView and onCreate cast binding to ActivityEditorBinding, so this must
     * keep returning that type.
     */
    override fun createBinding(): ViewBinding {
        // Inflate the binding without attaching
        return ActivityEditorBinding.inflate(layoutInflater)
    }

    val contentBinding: ContentEditorBinding
        get() = (binding as ActivityEditorBinding).contentEditor
    val boardView: BoardView
        get() = (binding as ActivityEditorBinding).contentEditor.boardView

    override fun allowsBackNavigation(): Boolean = true

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        (binding as ActivityEditorBinding).lifecycleOwner = this
        (binding as ActivityEditorBinding).viewModel = editorViewModel
        setSupportActionBar(contentBinding.toolbar)
        title = ""

        contentBinding.boardView.setCallback(this)
        replaceFragment(
            R.id.bannerAdContainerView,
            BannerAdFragment.newInstance("editor", getString(R.string.banner_ad_layer_editor))
        )

        // Each frames emission is passed to a new FramesObserverCallback for this activity.
        framesViewModel.frames.observe(this) { FramesObserverCallback(this).invoke(it) }
        // On every board emission, frames are reloaded for its export size on the frames view
        // model's scope and dispatcher. The logo button is shown only for business sizes, and the
        // sticker button is hidden for logo sizes.
        editorViewModel.boardData().observe(this) { board ->
            val exportSize = board.exportSize
            framesViewModel.viewModelScope.launch(framesViewModel.dispatcher) {
                framesViewModel.loadFrames(exportSize, null)
            }
            contentBinding.logoButton.visibility = if (board.exportSize.isBusiness) View.VISIBLE else View.GONE
            contentBinding.stickerButton.visibility = if (board.exportSize.isLogo) View.GONE else View.VISIBLE
        }

        // The integer selects the action inside the shared listener class, and the same number
        // means different buttons in the two classes: 6 is the image button for
        // EditorClickListener and the logo button for EditorActionListener.
        contentBinding.backgroundButton.setOnClickListener(EditorClickListener(this, 0))
        contentBinding.frameButton.setOnClickListener(EditorActionListener(this, 3))
        contentBinding.textButton.setOnClickListener(EditorActionListener(this, 4))
        contentBinding.imageButton.setOnClickListener(EditorClickListener(this, 6))
        contentBinding.stickerButton.setOnClickListener(EditorActionListener(this, 5))
        contentBinding.decorButton.setOnClickListener(EditorClickListener(this, 7))
        contentBinding.logoButton.setOnClickListener(EditorActionListener(this, 6))
        contentBinding.dynamicShapeButton.setOnClickListener(EditorClickListener(this, 8))

        editorViewModel.boardData().observe(this) { boardData ->
            if (boardData.contentCategory == null)
                boardData.contentCategory = boardData.stockBackground?.collectionTitle
            val model = editorViewModel
            val category = boardData.contentCategoryOrDefault
            model.launch {
                model.loadCategory(category)
            }
            // Applying the board is posted to the view's queue and skipped once the activity is
            // destroyed, because the post can run after teardown.
            boardView.post {
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    boardView.setBoard(boardData)
                    boardFolderName = boardData.folderName
                    val intent: Intent? = intent
                    // The BACKGROUND extra is read again on every board emission, so an intent
                    // background is reapplied each time the board is set, not only the first time.
                    val background = if (intent != null) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            intent.getParcelableExtra("BACKGROUND", StockBackground::class.java)
                        } else {
                            intent.getParcelableExtra<Parcelable>("BACKGROUND") as? StockBackground
                        }
                    } else null
                    if (background != null) {
                        boardView.setStockBackground(background, true)
                    }
                }
            }
        }

        // BOARD_STATE is written by onSaveInstanceState; a null bundle means a fresh start.
        val savedBoard = if (bundle == null) null else if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BOARD_STATE", Board::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BOARD_STATE") as? Board
        }
        // The sources are tried in order: currentBoard, then saved state, then a load by id from
        // the intent. For example, after a rotation with currentBoard null, the saved board is
        // used and loadBoard is not called.
        if (currentBoard != null) {
            editorViewModel.setBoard(currentBoard!!)
            boardPreloaded = true
            currentBoard = null
        } else if (savedBoard != null) {
            boardId = intent.getLongExtra("BOARD_ID", 0L)
            editorViewModel.setBoard(savedBoard)
            boardPreloaded = true
        } else {
            boardId = intent.getLongExtra("BOARD_ID", 0L)
            // The export size and background extras may each be null; loadBoard receives them
            // unchanged.
            val exportSize = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("BOARD_EXPORT_SIZE", ExportSize::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("BOARD_EXPORT_SIZE") as? ExportSize
            }
            val background = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("BACKGROUND", StockBackground::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("BACKGROUND") as? StockBackground
            }
            editorViewModel.loadBoard(boardId, exportSize, background)
        }
        // Export, undo and redo buttons start hidden, but their listeners are still attached
        // below.
        contentBinding.exportsButton.visibility = View.GONE
        contentBinding.redoButton.visibility = View.GONE
        contentBinding.undoButton.visibility = View.GONE
        contentBinding.closeButton.setOnClickListener(EditorActionListener(this, 7))
        // Both tool listeners are built with 0 only and receive no reference to this activity.
        contentBinding.undoButton.setOnClickListener(UndoClickListener(0))
        contentBinding.redoButton.setOnClickListener(RedoClickListener(0))
        // The !! throws if doneButton is absent from the content layout; the same holds for
        // layersDoneButton, deleteButton and duplicateButton.
        contentBinding.root.findViewById<View>(R.id.doneButton)!!.setOnClickListener(EditorClickListener(this, 1))
        contentBinding.exportsButton.setOnClickListener(EditorActionListener(this, 0))
        contentBinding.root.findViewById<View>(R.id.layersDoneButton)!!.setOnClickListener(EditorClickListener(this, 2))
        contentBinding.layersButton.setOnClickListener(EditorActionListener(this, 1))
        // Swaps two layers in the board's sticker list, BoardView's view array and the container
        // children. Both indexes must be in range and both lists the same size; otherwise nothing
        // changes and the sizes are logged.
        contentBinding.layersRecyclerView.setOnLayerSwapListener { from, to ->
            val view = boardView
            val stickers = view.stickersArray
            if (from != to && from >= 0 && from < view.board.stickers.size &&
                to >= 0 && to < view.board.stickers.size &&
                stickers.size == view.board.stickers.size
            ) {
                val container = view.binding.stickersContainer
                // Child indexes are treated as equal to sticker indexes. For example, swapping 1
                // and 3 among five children leaves three after removal; re-adding at 1 gives four,
                // and adding at 3 restores five.
                container.removeView(stickers[from])
                container.removeView(stickers[to])
                Collections.swap(view.board.stickers, from, to)
                Collections.swap(stickers, from, to)
                // Re-added lower index first: added first, the higher index would be past the
                // shortened child list and appended.
                val (from, to) = Pair(minOf(from, to), maxOf(from, to))
                // If the index is past the current child count, the view is appended instead.
                if (from < container.childCount) {
                    container.addView(stickers[from], from)
                } else {
                    container.addView(stickers[from])
                }
                if (to < container.childCount) {
                    container.addView(stickers[to], to)
                } else {
                    container.addView(stickers[to])
                }
                // Marks the board as changed, so back navigation prompts before discarding.
                view.hasChanges = true
            } else {
                val message = ("Swap:: \n                    from:$from to:$to" +
                        "\n                    Array: ${stickers.size}" +
                        "\n                    Board Array: ${view.board.stickers.size}" +
                        "\n            ").trimIndent()
                // A mismatch is only logged, locally and to Crashlytics; no exception is thrown.
                view.logError(message)
                FirebaseCrashlytics.getInstance().log(message)
            }
        }
        // Selection is cleared only when BoardView reports that the delete, or the duplicate
        // below, succeeded.
        contentBinding.layersRecyclerView.setOnLayerDeleteListener { position, flag ->
            if (boardView.deleteSticker(position, flag)) clearSelection()
        }
        contentBinding.layersRecyclerView.setOnLayerDuplicateListener { position, flag ->
            if (boardView.duplicateStickerAt(position, flag)) clearSelection()
        }
        contentBinding.layersRecyclerView.setOnLayerClickListener { position ->
            val view = boardView
            // position must be a valid index of stickersArray; it is used without a range check.
            view.focusSticker(view.stickersArray[position])
        }
        boardView.setOnWatermarkClickListener(EditorClickListener(this, 3))
        boardView.setOnWatermarkLongClickListener(WatermarkLongClickListener(this))
        contentBinding.shareButton.setOnClickListener(EditorClickListener(this, 4))
        contentBinding.root.findViewById<View>(R.id.deleteButton)!!.setOnClickListener(EditorActionListener(this, 2))
        contentBinding.root.findViewById<View>(R.id.duplicateButton)!!.setOnClickListener(EditorClickListener(this, 5))

        // Mode 0 sizes the placeholder below the board to the bottom bar height, and any other
        // mode to the controls height, animated over 600 ms. For example, entering mode 3 grows
        // dummyView from bottom_bar_height to controls_height.
        editorViewModel.panelModeData().observe(this) { mode ->
            val toSize = if (mode != 0) resources.getDimension(R.dimen.controls_height) else resources.getDimension(R.dimen.bottom_bar_height)
            val dummyView = contentBinding.dummyView
            dummyView.slideResize(dummyView.measuredWidth, toSize.toInt(), 600L, true)
            boardView.invalidate()
        }

        (binding as ActivityEditorBinding).contentEditor.root.post(EditorRunnable(this, 0))

        // Loading shows or closes the waiting message. Errors map ConnectivityException to the
        // connectivity text and anything else to the general text. Other states are ignored.
        templatesViewModel.value.uiState().observe(this) {
            when (it) {
                is LoadingUiState -> {
                    if (it.isLoading) {
                        showMessage("Please wait")
                    } else {
                        closeMessage()
                    }
                }

                is ExceptionUiState -> {
                    val exception = it.exception
                    val message: String? = when (exception) {
                        is ConnectivityException -> getString(R.string.error_connectivity)
                        else -> getString(R.string.error_general)
                    }
                    showError(message ?: "Something went wrong")
                }

                else -> {
                }
            }
        }
        // showWaterMark is checked once at creation. The counter is raised before the hint is
        // shown, so a hint dismissed at once still counts; for example, a stored 2 becomes 3 and
        // shows, and the next launch reads 3 and skips.
        if (boardView.showWaterMark) {
            val watermarkView = boardView.watermarkView
            if (watermarkView != null) {
                val title = getString(R.string.dialog_remove_watermark_title)
                val description = getString(R.string.dialog_remove_watermark_description)
                val callback = WatermarkTargetCallback(this)
                // The watermark hint is shown at most three times per view
                val key = "highlight-" + watermarkView.id
                val shownCount = AppPreferences.preferences.getInt(key, 0)
                if (shownCount < 3) {
                    AppPreferences.setInt(key, shownCount + 1)
                    val target = TapTarget.forView(watermarkView, title, description)
                        .outerCircleColor(R.color.colorPrimary)
                        .outerCircleAlpha(0.96f)
                        .targetCircleColor(R.color.white)
                        .titleTextSize(22)
                        .descriptionTextSize(18)
                        .titleTextColor(R.color.textSharp)
                        .descriptionTextColor(R.color.textSharp)
                        .dimColor(R.color.black)
                        .drawShadow(true)
                        .cancelable(true)
                        .tintTarget(false)
                        .transparentTarget(false)
                        .targetRadius(50)
                    TapTargetView.showFor(this, target, TapTargetCallback(callback))
                }
            }
        }
    }

    /**
     * Back closes the innermost layer first: an open color picker, then the layers panel, then any
     * active panel via clearSelection. Only in mode 0 does it finish directly, and only when
     * nothing changed and the board was not preloaded; otherwise the discard dialog asks first.
     */
    override fun onBackNavigation() {
        val fragment = currentFragment as? AllControlsFragment<*>
        // Every AllControlsFragment reaching this line must use ColorPickerBinding2 as its
        // binding; the cast is unchecked.
        if (fragment != null && (fragment.binding as app.binding.ColorPickerBinding2).colorPicker.visibility == View.VISIBLE) {
            val colorPickerView = ((currentFragment as AllControlsFragment<*>).binding as app.binding.ColorPickerBinding2).colorPicker
            colorPickerView.visibility = View.GONE
        } else if (contentBinding.layersLayout.visibility == View.VISIBLE) {
            toggleLayers()
        } else {
            // A null panel mode differs from 0, so it also clears the selection instead of
            // exiting.
            val panelMode = editorViewModel.panelMode.value
            if (panelMode != 0) {
                clearSelection()
            } else if (!boardView.hasChanges && !boardPreloaded) {
                finish()
            } else {
                val title = getString(R.string.title_discard)
                val message = getString(R.string.prompt_editor_exit)
                alertDialog(message, title, true, DiscardDialogBuilder(this) as (dialog.AlertBuilder) -> Unit)
            }
        }
    }

    /**
     * The watermark is hidden while loading and shown again when loading ends.
     */
    override fun onLoadingChanged(z: Boolean) {
        boardView.setShowWaterMark(!z)
    }

    override fun onNoStickerSelected() {
        clearSelection()
    }

    fun scheduleStickerRefresh(data: StickerData) {
        // The data is added as a new sticker 250 ms later, on BoardView's queue.
        boardView.postDelayed({ boardView.addSticker(data) }, 250L)
    }

    /**
     * Resets the view selection, the local mirror and panel mode 0; the panel mode observer then
     * shrinks the placeholder back to the bottom bar height.
     */
    fun clearSelection() {
        boardView.deselectSticker()
        selectedSticker = null
        editorViewModel.updatePanelMode(0)
    }

    /** Closes the waiting message once the thumbnail is written (like clearPending). */
    fun hideProgress() = closeMessage()

    /** Leaves the editor with [resultCode] (0: discarded, nothing returned). */
    fun exitEditor(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    fun setPanelMode(panelMode: Int) {
        editorViewModel.updatePanelMode(panelMode)
    }

    /**
     * Shows the frame controls with layout type 1, wired to BoardView, unless they are already
     * current (a current fragment is kept with its state), then sets panel mode 2.
     */
    override fun onBackgroundDeselected() {
        editorViewModel.selectedSticker.value = null
        selectedSticker = null
        if (currentFragment !is FrameControlsFragment) {
            val frameFragment = FrameControlsFragment()
            val arguments = Bundle()
            arguments.putInt("ARG_LAYOUT_TYPE", 1)
            frameFragment.arguments = arguments
            frameFragment.controller = boardView.frameControlsListener
            frameFragment.presenter = boardView
            showFragment(frameFragment)
        }
        setPanelMode(2)
    }

    /**
     * Shows the background controls with layout type 1, wired to BoardView as controller and
     * sticker source, unless they are already current, then sets panel mode 1.
     */
    override fun onFrameModeEntered() {
        editorViewModel.selectedSticker.value = null
        selectedSticker = null
        if (currentFragment !is BackgroundControlsFragment) {
            val backgroundFragment = BackgroundControlsFragment()
            val arguments = Bundle()
            arguments.putInt("ARG_LAYOUT_TYPE", 1)
            backgroundFragment.arguments = arguments
            backgroundFragment.controller = boardView.backgroundControlsCallback
            backgroundFragment.stickerSource = boardView
            showFragment(backgroundFragment)
        }
        setPanelMode(1)
    }

    /**
     * Ignored when the same view is reselected or while the current selection is a
     * StickerFrameView. A view type not listed below still updates the selection and sets mode 3,
     * but keeps the previous fragment. Logo controls use the same fragment class as the shape,
     * icon and art branches.
     */
    override fun onStickerSelected(stickerView: StickerView<out StickerData>) {
        if (selectedSticker != stickerView && selectedSticker !is StickerFrameView) {
            editorViewModel.selectedSticker.value = stickerView
            selectedSticker = stickerView
            when (stickerView) {
                is StickerTextView -> {
                    val fragment = TextControlsFragment()
                    fragment.controller = boardView
                    showFragment(fragment)
                }

                is StickerImageView -> {
                    val fragment = ImageControlsFragment()
                    fragment.arguments = Bundle()
                    fragment.controller = boardView
                    showFragment(fragment)
                }

                is StickerShapeView -> {
                    val fragment = StickerControlsFragment()
                    fragment.controller = boardView
                    showFragment(fragment)
                }

                is StickerIconView -> {
                    val fragment = StickerControlsFragment()
                    fragment.controller = boardView
                    showFragment(fragment)
                }

                is StickerArtView -> {
                    val fragment = StickerControlsFragment()
                    fragment.controller = boardView
                    showFragment(fragment)
                }

                is StickerLogoView -> {
                    val fragment = LogoControlsFragment()
                    fragment.controller = boardView
                    showFragment(fragment)
                }
            }
            setPanelMode(3)
        }
    }

    /**
     * Acts on selectedSticker rather than the parameter, and only text stickers open the editor.
     * The result goes to BoardView's currently selected view, and null or empty text is discarded.
     */
    override fun onStickerEditRequested(stickerData: StickerView<out StickerData>) {
        val sticker = selectedSticker
        if (sticker is StickerTextView) {
            val currentText = sticker.data
            stickerTextEditor.onResult = { text ->
                if (!text.isNullOrEmpty()) {
                    val view = boardView
                    (view.selectedStickerView as? StickerTextView)?.setText(text)
                    view.hasChanges = true
                }
            }
            stickerTextEditor.launcher.launch(currentText)
        }
    }

    /**
     * Always replaces the fragment, so callers check currentFragment's type first to avoid
     * rebuilding controls that are already shown.
     */
    fun showFragment(fragment: BaseFragment<*>) {
        replaceFragment(R.id.featureContainer, fragment)
        currentFragment = fragment
    }

    /**
     * The layers list is rebuilt from the current board each time the panel opens.
     */
    fun toggleLayers() {
        if (contentBinding.layersLayout.visibility == View.GONE) {
            contentBinding.layersLayout.visibility = View.VISIBLE
            contentBinding.layersRecyclerView.setLayers(boardView.board, appExecutors)
            contentBinding.layersButtonImage.setImageResource(R.drawable.ic_cross_circle_24)
        } else {
            contentBinding.layersLayout.visibility = View.GONE
            contentBinding.layersButtonImage.setImageResource(R.drawable.ic_layers)
        }
    }

    /**
     * The message is shown first; the export then runs as EditorRunnable task 1 through the
     * main-thread executor.
     */
    fun exportBoard() {
        showMessage(getString(R.string.msg_export_board))
        appExecutors.mainThread.execute(EditorRunnable(this, 1))
    }

    fun shareBoard() {
        showMessage(getString(R.string.msg_prepare_board_for_share))
        // BoardView renders a bitmap, and ShareBitmapCallback saves it as Share.png and hands the
        // result to ShareUriAction.
        appExecutors.mainThread.execute {
            boardView.exportBitmap(ShareBitmapCallback(this))
        }
    }

    fun showWatermarkDialog() {
        val title = getString(R.string.dialog_remove_watermark_title)
        val description = getString(R.string.dialog_remove_watermark_description)
        // Offers three choices: buy pro runs BuyProAction, watch ad runs WatchAdAction, and cancel
        // only closes the dialog.
        alertDialog(description, title, true) {
            positiveButton(getString(R.string.cta_buy_pro), BuyProAction(this@EditorActivity))
            neutralButton(getString(R.string.cta_watch_ad), WatchAdAction(this@EditorActivity))
            negativeButton(getString(R.string.cta_cancel))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared bitmap, drawable and memory caches and adds one to the stored
        // BoardCount on every destroy, including destroys caused by configuration changes.
        BoardCache.bitmaps.clear()
        BoardCache.drawables.clear()
        AppPreferences.setInt("BoardCount", AppPreferences.preferences.getInt("BoardCount", 0) + 1)
        MemoryCache.entries.clear()
    }

    override fun onResume() {
        super.onResume()
        // Otherwise the premium state is refreshed first, and the watermark is shown only when
        // premium is not enabled.
        if (returnedFromSubscreen) {
            boardView.setShowWaterMark(false)
        } else {
            val view = boardView
            updatePremiumState()
            view.setShowWaterMark(!BillingViewModel.isPremiumEnabled())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the live board from BoardView, which onCreate restores when currentBoard is null.
        outState.putParcelable("BOARD_STATE", boardView.board)
    }

    override fun onSelectionCleared() {}
}

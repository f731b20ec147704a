/*
 * Exercises the editor activity under Robolectric on a 360x640 dp xxhdpi screen, with the sample
 * Instagram board read from JSON as input. Most tests go through open, which seeds Remote Config,
 * hands the board over through the static currentBoard field, builds the editor and settles the
 * main looper. The tests then click buttons, answer dialogs with press or choose, and assert on
 * the BoardView's stickers, the board model and the intents started. Background work is awaited by
 * loops that sleep and settle until a condition holds or a retry limit runs out. Static state,
 * such as the data path, currentBoard and the undo stack, is shared across tests.
 */
package com.design.studio.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.persistence.gson.GsonProvider;
import com.design.studio.ui.home.HomeActivity;
import com.design.studio.view.BoardView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.prefs.AppPrefs;
import app.sticker.StickerTextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** A template's board opens in the editor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EditorActivityTest {
    /**
     * A relative path, so it resolves against the working directory the tests run in.
     */
    static final String SAMPLE = "stubs/data/firebase/storage/templates-v2/instagram-post/sale/1001/board.json";

    @BeforeClass
    public static void data() throws Exception {
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
    }

    static void settle() {
        // Fifteen idles of 200 ms give 3 s of fake clock, so delayed posts and posts chained from
        // them each get a turn. It does not wait for work on other threads, which is why callers
        // also sleep.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    static Board sample() throws Exception {
        // Parses with the app's own Gson configuration, so the board decodes as the app would
        // decode it. The bytes become a String with the platform default charset.
        return GsonProvider.getGson().fromJson(new String(Files.readAllBytes(new File(SAMPLE).toPath())), Board.class);
    }

    static void config() {
        // As SplashActivity does at start (the banner reads its placeholder from Remote Config).
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        // The Task returned by fetchAndActivate is not awaited; the settle loops that follow give
        // its completion a chance to run.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    static EditorActivity open(Board board) {
        config();
        // Must be set before buildActivity, because the editor takes its board from this field
        // when built without extras. Nothing here clears it afterwards.
        EditorActivity.currentBoard = board;
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        settle();
        return editor;
    }

    static View firstShown(View v, int id) {
        // Depth-first, pre-order search. isShown requires the view and every ancestor to be
        // visible, so hidden views with the same id are skipped; returns null when nothing
        // matches.
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = firstShown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void tappedTemplateOpensItsBoardAtItsRatioWithItsStickers() throws Exception {
        config();
        AppPrefs.setInt("AppOpenCount", 1);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        View tile = null;
        // The template list loads on a background thread.
        for (int i = 0; i < 50 && tile == null; i++) {
            // Each pass idles the looper, sleeps for the loader thread, then looks for the first
            // shown image in the list, for up to 50 passes.
            settle();
            Thread.sleep(50);
            tile = firstShown(home.findViewById(R.id.recyclerView), R.id.imageView);
        }
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        // The image may have no click listener of its own, so the loop above climbs to the nearest
        // ancestor that has one, and that ancestor is what gets clicked.
        tile.performClick();
        settle();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Home is torn down before the editor is built from the captured intent, so only one of
        // the two activities is alive at a time.
        controller.pause().stop().destroy();
        assertEquals(EditorActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent hands its extras to the editor as a real start would.
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, next).setup().get();
        settle();
        BoardView board = editor.getBoardView();
        // Sale 1001 is an Instagram post (1080x1080): a square board with its two stickers.
        assertTrue(board.getWidth() > 300);
        assertEquals(board.getWidth(), board.getHeight());
        assertEquals("Sale 1001", board.board.getTitle());
        assertEquals(2, board.getStickersArray().size());
        // The second sticker in the board's order is the text one.
        assertEquals("SALE", ((StickerTextView) board.getStickersArray().get(1)).getData().getText());
    }

    /** The background panel's pages stand one grid spacing apart (half of it on each side). */
    @Test
    public void panelPagesStandOneGridSpacingApart() throws Exception {
        EditorActivity editor = open(sample());
        editor.findViewById(R.id.backgroundButton).performClick();
        settle();
        // The search is limited to featureContainer and takes the first shown match.
        RecyclerView pages = (RecyclerView) firstShown(editor.findViewById(R.id.featureContainer), R.id.pickerRecyclerView);
        // getDimension gives pixels as a float and the cast truncates; spacing / 2 is integer
        // division, so an odd value rounds down, for example 9 px gives 4.
        int spacing = (int) editor.getResources().getDimension(R.dimen.grid_spacing);
        assertEquals(spacing / 2, pages.getLayoutManager().getLeftDecorationWidth(pages.getChildAt(0)));
    }

    static void press(int buttonId) {
        // Works on the most recent dialog Robolectric recorded, so call it right after the action
        // that showed the dialog; the button id must be in that dialog's layout.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        settle();
    }

    @Test
    public void layersPanelListsTheStickersAndSelectsATappedOne() throws Exception {
        EditorActivity editor = open(sample());
        editor.findViewById(R.id.layersButton).performClick();
        settle();
        RecyclerView layers = editor.findViewById(R.id.layersRecyclerView);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layersLayout).getVisibility());
        assertEquals(2, layers.getAdapter().getItemCount());
        // Clicking row 0 selects the board's sticker 0, so the list order matches the board's
        // sticker order.
        layers.findViewHolderForAdapterPosition(0).itemView.performClick();
        BoardView board = editor.getBoardView();
        assertSame(board.getStickersArray().get(0), board.getSelectedStickerView());
        // The row's eye hides the sticker, its lock locks it.
        app.binding.StickerBinding row = androidx.databinding.DataBindingUtil.getBinding(
                layers.findViewHolderForAdapterPosition(1).itemView);
        // The binding is fetched from row 1's view so its icons can be clicked directly.
        row.checkIcon.performClick();
        row.lockIcon.performClick();
        // Hiding acts on the sticker's view and locking on the board's data model, so the two
        // checks read different objects.
        assertEquals(View.GONE, board.getStickersArray().get(1).getVisibility());
        assertTrue(board.board.getStickers().get(1).isLocked());
        // A drag of row 0 onto row 1 (as ItemTouchHelper reports it) swaps the two layers.
        app.sticker.BaseStickerView<?> first = board.getStickersArray().get(0);
        // Called directly, with no touch gesture. The three asserts below then check that the view
        // list, the data list and the frame layout's child order all moved the dragged sticker to
        // index 1.
        new com.design.studio.view.LayerDragCallback((com.design.studio.view.LayersRecyclerView) layers).onMove(layers,
                layers.findViewHolderForAdapterPosition(0), layers.findViewHolderForAdapterPosition(1));
        assertSame(first, board.getStickersArray().get(1));
        assertSame(first.getData(), board.board.getStickers().get(1));
        assertSame(first, board.getBinding().stickerFrameLayout.getChildAt(1));
        editor.findViewById(R.id.layersDoneButton).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.layersLayout).getVisibility());
    }

    @Test
    public void aLayerDraggedUpLeavesTheBoardInTheListsOrder() throws Exception {
        EditorActivity editor = open(sample());
        BoardView board = editor.getBoardView();
        // A copy of the text is a third layer past the two that swap.
        board.focusSticker(board.getStickersArray().get(1));
        settle();
        editor.findViewById(R.id.duplicateButton).performClick();
        // Duplicating asks for confirmation, and the positive answer adds the third sticker.
        press(R.id.positiveButton);
        editor.findViewById(R.id.layersButton).performClick();
        settle();
        RecyclerView layers = editor.findViewById(R.id.layersRecyclerView);
        // Moving row 1 onto row 0 is the upward drag. Afterwards, each of the three board views
        // must sit at the same index in the frame layout as in the sticker array.
        new com.design.studio.view.LayerDragCallback((com.design.studio.view.LayersRecyclerView) layers).onMove(layers,
                layers.findViewHolderForAdapterPosition(1), layers.findViewHolderForAdapterPosition(0));
        for (int i = 0; i < 3; i++) {
            assertSame(board.getStickersArray().get(i), board.getBinding().stickerFrameLayout.getChildAt(i));
        }
    }

    @Test
    public void duplicateThenDeleteTheSelectedSticker() throws Exception {
        EditorActivity editor = open(sample());
        BoardView board = editor.getBoardView();
        // No sticker is selected at start, so the sticker tools are hidden.
        assertFalse(editor.findViewById(R.id.deleteButton).isShown());
        board.focusSticker(board.getStickersArray().get(1));
        settle();
        // A selected sticker brings the sticker tools (and Done) in place of Share.
        assertTrue(editor.findViewById(R.id.deleteButton).isShown());
        assertFalse(editor.findViewById(R.id.shareButton).isShown());
        // "No, thanks" only closes the dialogs.
        editor.findViewById(R.id.duplicateButton).performClick();
        press(R.id.negativeButton);
        editor.findViewById(R.id.deleteButton).performClick();
        press(R.id.negativeButton);
        // After both negative answers the count is still 2.
        assertEquals(2, board.board.getStickers().size());
        editor.findViewById(R.id.duplicateButton).performClick();
        press(R.id.positiveButton);
        assertEquals(3, board.board.getStickers().size());
        // After the duplicate, the selected sticker is a text sticker showing SALE.
        assertEquals("SALE", ((StickerTextView) board.getSelectedStickerView()).getData().getText());
        editor.findViewById(R.id.deleteButton).performClick();
        // Deleting removes the selected sticker from both the model and the view list, bringing
        // each back to 2, and marks the board as changed.
        press(R.id.positiveButton);
        assertEquals(2, board.board.getStickers().size());
        assertEquals(2, board.getStickersArray().size());
        assertTrue(board.getHasChanges());
    }

    @Test
    public void aTemplateBoardSurvivesTheEditorBeingRecreated() throws Exception {
        config();
        // Set by hand instead of through open, so the controller is kept for recreate.
        EditorActivity.currentBoard = sample();
        ActivityController<EditorActivity> controller = Robolectric.buildActivity(EditorActivity.class).setup();
        settle();
        // As on rotation: the board comes back from the saved state, not from the database by id 0.
        controller.recreate();
        settle();
        // After recreate, get() returns the new instance.
        BoardView board = controller.get().getBoardView();
        assertEquals("Sale 1001", board.board.getTitle());
        assertEquals(2, board.board.getStickers().size());
        assertEquals(2, board.getStickersArray().size());
    }

    @Test
    public void addedStickersGetDistinctNonZeroIds() throws Exception {
        // Works on the model alone; no activity is built.
        Board board = new Board();
        int[] given = {0, 7, 0};
        for (int id : given) {
            com.design.studio.model.sticker.StickerTextData data = new com.design.studio.model.sticker.StickerTextData();
            data.setId(id);
            // addStickerProps assigns ids as stickers are added, so the order of the given ids
            // matters.
            board.addStickerProps(data);
        }
        // 0 means unassigned: the first gets 1, and the one after an explicit 7 gets 8.
        int[] ids = board.getStickers().stream().mapToInt(com.design.studio.model.sticker.StickerData::getId).toArray();
        // Arrays.toString renders the ids as a bracketed, comma-separated list, so all three are
        // compared in order.
        assertEquals("[1, 7, 8]", java.util.Arrays.toString(ids));
    }

    @Test
    public void saveAndExitStoresTheBoardWithItsThumbnailAndReturnsIt() throws Exception {
        EditorActivity editor = open(sample());
        // Back on a board opened from a template asks whether to save; the positive answer saves
        // and exits.
        editor.onBackPressed();
        settle();
        press(R.id.positiveButton);
        // The thumbnail is drawn on the app's executor, the board is stored on the IO dispatcher.
        for (int i = 0; i < 50 && !editor.isFinishing(); i++) {
            // The loop stops once the editor is finishing, after 50 passes at most.
            Thread.sleep(50);
            settle();
        }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The returned board carries the thumbnail path that the database row must match below.
        Board saved = shadowOf(editor).getResultIntent().getParcelableExtra("KEY_BOARD");
        assertEquals("Sale 1001", saved.getTitle());
        assertTrue(new File(saved.getThumbPath()).isFile());
        // Waits until the database reports a non-empty list of boards.
        java.util.List<Board> boards = savedBoards(editor);
        assertEquals(1, boards.size());
        assertEquals(2, boards.get(0).getStickers().size());
        assertEquals(saved.getThumbPath(), boards.get(0).getThumbPath());
        // A draft opens again by its id (as the Drafts list starts the editor).
        Intent byId = new Intent(editor, EditorActivity.class).putExtra("BOARD_ID", boards.get(0).getId());
        EditorActivity again = Robolectric.buildActivity(EditorActivity.class, byId).setup().get();
        // Loading by id happens off the main thread, so the test waits until the board view has
        // stickers, for up to 20 passes.
        for (int i = 0; i < 20 && again.getBoardView().getStickersArray().isEmpty(); i++) {
            Thread.sleep(50);
            settle();
        }
        assertEquals("Sale 1001", again.getBoardView().board.getTitle());
        assertEquals(2, again.getBoardView().getStickersArray().size());
    }

    static View withText(View v, String text) {
        // The same depth-first search as firstShown, but it matches any TextView, buttons
        // included, by exact text and ignores visibility. contentEquals compares the characters of
        // the CharSequence.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row or button of the latest dialog that shows [text]. */
    static void choose(String text) {
        // Starts at the latest dialog's decor view, so the whole dialog window, title and buttons
        // included, is searched.
        View v = withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The text view itself is often not clickable; the climb reaches the first ancestor with a
        // listener, the row or button that handles the tap.
        v.performClick();
        settle();
    }

    @Test
    public void canvasSizeMenuGivesTheBoardTheChosenRatio() throws Exception {
        EditorActivity editor = open(sample());
        // The code keeps this button hidden; its menu is wired all the same.
        editor.getContentBinding().exportsButton.performClick();
        settle();
        choose("Story");
        BoardView board = editor.getBoardView();
        assertEquals("Story", board.board.getExportSize().getName());
        // Height over width must be within 0.02 of 16/9, about 1.778; for example, 540 px wide
        // gives 960 px high.
        assertEquals(16 / 9f, board.getHeight() / (float) board.getWidth(), 0.02f);
    }

    @Test
    public void shareSendsTheBoardImageAndSaveAsPngSavesIt() throws Exception {
        EditorActivity editor = open(sample());
        // With no sticker selected, Share is visible.
        assertTrue(editor.findViewById(R.id.shareButton).isShown());
        editor.findViewById(R.id.shareButton).performClick();
        settle();
        // The label is looked up from resources, so the test follows the current strings.
        choose(editor.getString(R.string.action_share));
        Intent sent = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        // EXTRA_STREAM holds a content URI, which isPng opens through the resolver.
        assertTrue(isPng(editor, sent.getParcelableExtra(Intent.EXTRA_STREAM)));
        editor.findViewById(R.id.shareButton).performClick();
        settle();
        choose(editor.getString(R.string.label_save_as_png));
        // Both images are in the pictures collection (Robolectric's MediaStore), the saved one under its IMG_ name.
        android.net.Uri images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The selection keeps only rows under Pictures/, and the sort by _id puts the row inserted
        // last at the end.
        try (android.database.Cursor rows = editor.getContentResolver().query(images, null, "relative_path LIKE 'Pictures/%'", null, "_id")) {
            assertEquals(2, rows.getCount());
            // The last row has the highest _id, the newest insert, which is the image from Save as
            // PNG.
            rows.moveToLast();
            assertTrue(rows.getString(rows.getColumnIndexOrThrow("_display_name")).startsWith("IMG_"));
            assertTrue(isPng(editor, android.content.ContentUris.withAppendedId(images, rows.getLong(rows.getColumnIndexOrThrow("_id")))));
        }
    }

    static boolean isPng(EditorActivity editor, android.net.Uri uri) throws Exception {
        try (java.io.InputStream in = editor.getContentResolver().openInputStream(uri)) {
            byte[] head = new byte[4];
            // Reads four bytes and checks bytes 1 to 3 against the ASCII letters P, N and G of the
            // PNG signature; byte 0 is not checked, and a short read gives false.
            return in.read(head) == 4 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G';
        }
    }

    @Test
    public void watermarkOffersProAndAnAdWhichNeverFillsSoTheWatermarkStays() throws Exception {
        EditorActivity editor = open(sample());
        View watermark = editor.getBoardView().getWatermarkView();
        assertTrue(watermark.isShown());
        watermark.performClick();
        settle();
        // Watching an ad is picked from the offer dialog the watermark opens.
        choose(editor.getString(R.string.cta_watch_ad));
        // The rewarded-ad stand-in reports no fill: an alert, and the watermark stays.
        assertTrue(withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                editor.getString(R.string.error_loading_video_ad)) != null);
        assertTrue(watermark.isShown());
        watermark.performClick();
        settle();
        choose(editor.getString(R.string.cta_buy_pro));
        // Only checks that the started activity's class name contains Premium.
        assertTrue(shadowOf(editor).getNextStartedActivity().getComponent().getClassName().contains("Premium"));
    }

    @Test
    public void undoPutsBackARotationAndRedoRepeatsTheStep() throws Exception {
        // The undo stack is static and shared by all tests, so it is emptied first; the size check
        // below then counts only this test's steps.
        history.UndoRedoHistory.undoStack.clear();
        EditorActivity editor = open(sample());
        app.sticker.BaseStickerView<?> sticker = editor.getBoardView().getStickersArray().get(0);
        // The sticker's centre in its parent's coordinates. Adding the parent's screen location
        // below turns it into raw screen positions for the events.
        float cx = sticker.getX() + sticker.getWidth() / 2f, cy = sticker.getY() + sticker.getHeight() / 2f;
        int[] origin = new int[2];
        ((View) sticker.getParent()).getLocationOnScreen(origin);
        View.OnTouchListener rotate = sticker.getRotateTouchListener();
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        // Down 100 px right of centre, then a move to 100 px above it: a quarter turn
        // counterclockwise on screen, which the assert reads as 270 degrees.
        float[][] points = {{cx + 100, cy}, {cx, cy - 100}, {cx, cy - 100}};
        for (int i = 0; i < 3; i++) {
            // Event times 0, 1 and 2 keep the three events in order; all share a down time of 0.
            rotate.onTouch(sticker, android.view.MotionEvent.obtain(0, i, actions[i],
                    origin[0] + points[i][0], origin[1] + points[i][1], 0));
        }
        assertEquals(270f, sticker.getRotation(), 1f);
        // Both buttons are hidden by the code; their listeners are wired all the same.
        editor.getContentBinding().undoButton.performClick();
        // One undo brings the rotation back to 0.
        assertEquals(0f, sticker.getRotation(), 0.01f);
        editor.getContentBinding().redoButton.performClick();
        // Redo puts the step back on the undo stack, so the stack holds exactly one entry.
        assertEquals(1, history.UndoRedoHistory.undoStack.size());
        // Closing the controls (panel mode 0) starts a fresh history.
        editor.findViewById(R.id.doneButton).performClick();
        settle();
        assertTrue(history.UndoRedoHistory.undoStack.isEmpty());
    }

    @Test
    public void anOpenPanelPushesTheBoardUpAndDoneLeavesOnlyTheBottomBar() throws Exception {
        EditorActivity editor = open(sample());
        // The editor's panel, not a sticker's handles of the same id on the board.
        ViewGroup content = (ViewGroup) editor.findViewById(R.id.dummyView).getParent();
        View controls = null;
        // Only direct children of content are checked, which is what leaves out the copies on the
        // board; the last match is kept.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getId() == R.id.controlsLayout) controls = content.getChildAt(i);
        }
        editor.findViewById(R.id.backgroundButton).performClick();
        settle();
        int[] board = new int[2], panel = new int[2];
        editor.getBoardView().getLocationInWindow(board);
        controls.getLocationInWindow(panel);
        // With the background panel open, the controls take the full controls height.
        assertEquals(editor.getResources().getDimensionPixelSize(R.dimen.controls_height), controls.getHeight());
        // The board's bottom edge, in window coordinates, must not pass the panel's top edge.
        assertTrue(board[1] + editor.getBoardView().getHeight() <= panel[1]);
        editor.findViewById(R.id.doneButton).performClick();
        settle();
        // Done shrinks the same view back to the bottom bar height.
        assertEquals(editor.getResources().getDimensionPixelSize(R.dimen.bottom_bar_height), controls.getHeight());
    }

    @Test
    public void aNewBoardTakesTheChosenExportSize() throws Exception {
        config();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("BOARD_EXPORT_SIZE", com.design.studio.model.ExportSize.Companion.getPOSTER());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // The board reports the name Default until the chosen size is applied, so the loop waits
        // for the change, for up to 20 passes.
        for (int i = 0; i < 20 && editor.getBoardView().board.getExportSize().getName().equals("Default"); i++) {
            Thread.sleep(50);
            settle();
        }
        BoardView board = editor.getBoardView();
        assertEquals("Poster", board.board.getExportSize().getName());
        // Height over width must be close to 4/3, about 1.333.
        assertEquals(4 / 3f, board.getHeight() / (float) board.getWidth(), 0.02f);
        assertEquals(0, board.getStickersArray().size());
    }

    @Test
    public void aSubscriberSeesNoWatermark() throws Exception {
        // The purchase is built from JSON with purchase state 0 and acknowledged set to true, then
        // given to the billing client's test store.
        com.android.billingclient.api.Purchase purchase = new com.android.billingclient.api.Purchase(
                "{\"productId\":\"annual.design.studio.photo.shop.brand.maker\",\"purchaseState\":0,"
                        + "\"purchaseToken\":\"t1\",\"acknowledged\":true}", "");
        com.android.billingclient.api.BillingClient.setTestStore(null, java.util.Collections.singletonList(purchase));
        try {
            EditorActivity editor = open(sample());
            assertEquals(View.GONE, editor.getBoardView().getWatermarkView().getVisibility());
        } finally {
            // Reset in finally so that later tests run without the purchase even if an assert
            // fails.
            com.android.billingclient.api.BillingClient.setTestStore(null, null);
        }
    }

    @Test
    public void bottomBarButtonsOpenTheirOwnPickers() throws Exception {
        EditorActivity editor = open(sample());
        editor.findViewById(R.id.imageButton).performClick();
        settle();
        assertTrue(editor.getCurrentFragment() instanceof app.editor.image.ImageTypeFragment);
        assertTrue(editor.getCurrentFragment().requireArguments().getBoolean("FOR_STICKER"));
        editor.findViewById(R.id.decorButton).performClick();
        settle();
        assertTrue(editor.getCurrentFragment() instanceof app.ui.sticker.StickerCollectionFragment);
        // The shape button adds a drawable sticker at once and selects it, taking the board from 2
        // stickers to 3.
        editor.findViewById(R.id.dynamicShapeButton).performClick();
        settle();
        assertTrue(editor.getBoardView().getSelectedStickerView() instanceof app.sticker.StickerDrawableView);
        assertEquals(3, editor.getBoardView().board.getStickers().size());
    }

    @Test
    public void aPresetBoardWithAStockBackgroundIsSaved() throws Exception {
        config();
        com.design.studio.ui.editor.background.stock.model.entity.StockBackground background =
                new com.design.studio.ui.editor.background.stock.model.entity.StockBackground("Plain", "plain", "1", 1, "1x1");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("BOARD_EXPORT_SIZE", com.design.studio.model.ExportSize.Companion.getPOST())
                .putExtra("BACKGROUND", background);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        settle();
        // The board is marked as changed before back is pressed; press then gives the positive
        // answer.
        editor.getBoardView().setHasChanges(true);
        editor.onBackPressed();
        settle();
        press(R.id.positiveButton);
        assertEquals("plain", savedBoards(editor).get(0).getStockBackground().getCollectionFolder());
    }

    /** The boards in the database once the editor's save has landed (waits up to 2.5 s). */
    static java.util.List<Board> savedBoards(EditorActivity editor) throws Exception {
        // Each list the DAO's LiveData delivers is recorded through observeForever.
        androidx.lifecycle.LiveData<java.util.List<Board>> all =
                editor.getEditorViewModel().getBoardRepository().boardDao.observeAll();
        java.util.List<java.util.List<Board>> seen = new java.util.ArrayList<>();
        all.observeForever(seen::add);
        // Waits until the latest delivered list is non-empty, for up to 50 passes of 50 ms.
        for (int i = 0; i < 50 && (seen.isEmpty() || seen.get(seen.size() - 1).isEmpty()); i++) {
            Thread.sleep(50);
            settle();
        }
        return seen.get(seen.size() - 1);
    }
}

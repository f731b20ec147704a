package solleto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.persistence.gson.GsonProvider;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.view.BoardView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import app.dialog.AlertDialog2;
import app.sticker.StickerDecorView;
import app.sticker.StickerLogoView;
import app.sticker.StickerSvgView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The editor's sticker, decor and logo pickers on the sample data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StickerFragmentTest {

    static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** Opens the editor on a sample board and taps the given picker button. */
    static EditorActivity openPicker(int buttonId) throws Exception {
        return openPicker(buttonId, (String) null);
    }

    static EditorActivity openPicker(int buttonId, String remoteConfig) throws Exception {
        File data = AppDriver.copySampleData();
        if (remoteConfig != null) {
            Files.writeString(new File(data, "remote_config.json").toPath(), remoteConfig);
        }
        return openPicker(buttonId, data);
    }

    static EditorActivity openPicker(int buttonId, File data) throws Exception {
        System.setProperty("localservices.data", data.getPath());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        EditorActivity.currentBoard = GsonProvider.getGson().fromJson(new String(Files.readAllBytes(new File(
                "stubs/data/firebase/storage/templates-v2/instagram-post/sale/1001/board.json").toPath())), Board.class);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        settle();
        editor.findViewById(buttonId).performClick();
        settle();
        return editor;
    }

    static RecyclerView grid(EditorActivity editor) throws InterruptedException {
        RecyclerView grid = editor.findViewById(R.id.featureContainer).findViewById(R.id.recyclerView);
        // The collections load on a background thread.
        for (int i = 0; i < 50 && grid.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            settle();
        }
        return grid;
    }

    /** Opens the picker, checks its item count, and taps the item: the board gains a sticker of that type. */
    static View tapAdds(int button, int items, int position, Class<?> type) throws Exception {
        EditorActivity editor = openPicker(button);
        RecyclerView grid = grid(editor);
        assertEquals(items, grid.getAdapter().getItemCount());
        BoardView board = editor.getBoardView();
        int before = board.getStickersArray().size();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
        assertEquals(before + 1, board.getStickersArray().size());
        assertTrue(type.isInstance(board.getStickersArray().get(before)));
        return board.getStickersArray().get(before);
    }

    /** The unlock dialog is up; its Watch ad finds no ad (the ads stand-in never fills). */
    static AlertDialog2 unlockDialogWithNoAd(EditorActivity editor) throws Exception {
        AlertDialog2 dialog = (AlertDialog2) ShadowDialog.getLatestDialog();
        assertEquals(editor.getString(R.string.dialog_unblock_premium_content_title), dialog.title);
        dialog.findViewById(R.id.neutralButton).performClick();
        settle();
        assertEquals(editor.getString(R.string.error_loading_video_ad), ShadowToast.getTextOfLatestToast());
        return dialog;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTappedStickerIsAddedToTheBoard() throws Exception {
        // stubs/data/firebase: cat_stickers shapes (3 vectors) comes first by priority.
        StickerSvgView sticker = (StickerSvgView) tapAdds(R.id.stickerButton, 3, 2, StickerSvgView.class);
        // The vector is scaled into the sticker's box: its middle is drawn there (unscaled, a
        // 48 px box would show only the empty top-left corner of the 512 px picture).
        Drawable drawable = sticker.imageView.getDrawable();
        drawable.setBounds(0, 0, 48, 48);
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        assertTrue(Color.alpha(bitmap.getPixel(24, 24)) > 0);
    }

    @Test
    public void aTappedDecorIsAddedToTheBoard() throws Exception {
        tapAdds(R.id.decorButton, 2, 0, StickerDecorView.class);
    }

    /** In the sticker pickers: an ad-range sticker offers the unlock dialog, its Buy Pro the paywall. */
    @Test
    public void lockedStickersOfferTheUnlockDialogAndThePaywall() throws Exception {
        EditorActivity editor = openPicker(R.id.stickerButton, "{\"items_free\": 0, \"items_free_by_ad\": 1}");
        // Badges, the second collection, is not free (a free collection unlocks all its items).
        RecyclerView grid = grid(editor);
        RecyclerView collections = editor.findViewById(R.id.pickerRecyclerView);
        collections.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Badges holds two images (Shapes three vectors).
        for (int i = 0; i < 50 && grid.getAdapter().getItemCount() != 2; i++) {
            Thread.sleep(50);
            settle();
        }
        BoardView board = editor.getBoardView();
        int before = board.getStickersArray().size();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        AlertDialog2 dialog = unlockDialogWithNoAd(editor);
        dialog.findViewById(R.id.positiveButton).performClick();
        settle();
        assertEquals(".ui.premium.PremiumActivity", shadowOf(editor).getNextStartedActivity().getComponent().getShortClassName());
        assertEquals(before, board.getStickersArray().size());
    }

    /** In the decor picker: past items_free a decor offers the same unlock dialog. */
    @Test
    public void lockedDecorOffersTheUnlockDialog() throws Exception {
        EditorActivity editor = openPicker(R.id.decorButton, "{\"items_free\": 0, \"items_free_by_ad\": 1}");
        grid(editor).findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        unlockDialogWithNoAd(editor);
    }

    /** In the editor: the logo button (business sizes) adds the tapped logo. */
    @Test
    public void aTappedLogoIsAddedToTheBoard() throws Exception {
        tapAdds(R.id.logoButton, 2, 0, StickerLogoView.class);
    }

    static boolean bold(RecyclerView types, int position) {
        Typeface typeface = ((TextView) types.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.titleTextView)).getTypeface();
        return typeface != null && typeface.getStyle() == Typeface.BOLD;
    }

    /** A first collection with images and vectors shows the type picker: its selected type is bold. */
    @Test
    public void theTypePickersSelectedTypeIsBold() throws Exception {
        File data = AppDriver.copySampleData();
        Path shapes = new File(data, "firestore/cat_stickers/shapes.json").toPath();
        Files.writeString(shapes, Files.readString(shapes).replace("\"images\": 0", "\"images\": 1"));
        EditorActivity editor = openPicker(R.id.stickerButton, data);
        grid(editor);
        RecyclerView types = editor.findViewById(R.id.typePickerView);
        assertEquals(View.VISIBLE, types.getVisibility());
        assertTrue(bold(types, 0));
        assertFalse(bold(types, 1));
        View second = types.findViewHolderForAdapterPosition(1).itemView;
        types.scrollBy(second.getLeft() - types.findViewHolderForAdapterPosition(0).itemView.getLeft(), 0);
        assertFalse(bold(types, 0));
        assertTrue(bold(types, 1));
    }

    @Test
    public void importButtonOpensTheSvgDocumentPicker() throws Exception {
        EditorActivity editor = openPicker(R.id.stickerButton);
        editor.findViewById(R.id.featureContainer).findViewById(R.id.importButton).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("image/svg+xml", pick.getType());
    }
}

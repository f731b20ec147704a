package com.design.studio.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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

/** Jobs 9 and 13 (and the editor's jobs built on them): a template's board opens in the editor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EditorActivityTest {
    static final String SAMPLE = "stubs/data/firebase/storage/templates-v2/instagram-post/sale/1001/board.json";

    @BeforeClass
    public static void data() throws Exception {
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
    }

    static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    static Board sample() throws Exception {
        return GsonProvider.getGson().fromJson(new String(Files.readAllBytes(new File(SAMPLE).toPath())), Board.class);
    }

    static EditorActivity open(Board board) {
        EditorActivity.currentBoard = board;
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        settle();
        return editor;
    }

    static View firstShown(View v, int id) {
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
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        AppPrefs.setInt("AppOpenCount", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        View tile = firstShown(home.findViewById(R.id.recyclerView), R.id.imageView);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        settle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), next.getComponent().getClassName());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, next).setup().get();
        settle();
        BoardView board = editor.getBoardView();
        // Sale 1001 is an Instagram post (1080x1080): a square board with its two stickers.
        assertTrue(board.getWidth() > 300);
        assertEquals(board.getWidth(), board.getHeight());
        assertEquals("Sale 1001", board.board.getTitle());
        assertEquals(2, board.getStickersArray().size());
        assertEquals("SALE", ((StickerTextView) board.getStickersArray().get(1)).getData().getText());
    }
}

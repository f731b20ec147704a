package app.colors;


import android.view.View;
import android.view.ViewGroup;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.persistence.gson.GsonProvider;
import com.design.studio.ui.editor.EditorActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;

import app.binding.ColorPickerBinding2;
import app.editor.actions.ControlsFragment;

import org.robolectric.Robolectric;

/** Test steps for the editor's bottom panels: the sample template's board (a shape and a text) in the editor. */
public final class EditorPanels {
    static final String SAMPLE = "stubs/data/firebase/storage/templates-v2/instagram-post/sale/1001/board.json";

    public static EditorActivity open() throws Exception {
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        AppDriver.installFontProvider(new File("stubs/data/fonts"));
        EditorActivity.currentBoard = GsonProvider.getGson().fromJson(new String(Files.readAllBytes(new File(SAMPLE).toPath())), Board.class);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        settle();
        return editor;
    }

    /** Runs the main looper through two seconds, giving background loads (Room, web API) real time too. */
    public static void settle() {
        AppDriver.settle();
    }

    /** Settles until the condition holds (background loads), for at most about twenty seconds. */
    public static void settleUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) {
            settle();
        }
    }

    /** The shown panel (the editor's controls fragment). */
    public static ControlsFragment<?> panel(EditorActivity editor) {
        return (ControlsFragment<?>) editor.getCurrentFragment();
    }

    /** The panel's tab bar snaps to tab [index], as a swipe or a tap on the tab does. */
    public static <T> T tab(EditorActivity editor, int index) {
        ControlsFragment<?> panel = panel(editor);
        ((ColorPickerBinding2) panel.getBinding()).pickerView.onItemSnapped.invoke(index);
        settle();
        @SuppressWarnings("unchecked") T page = (T) panel.currentFragment;
        return page;
    }

    public static void click(EditorActivity editor, int id) {
        find(editor.getWindow().getDecorView(), id).performClick();
        settle();
    }

    /** The first shown view with this id. */
    public static View find(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}

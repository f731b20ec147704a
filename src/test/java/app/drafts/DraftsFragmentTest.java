/*
 * Runs the home screen's drafts page under Robolectric against local sample data. A board is saved
 * through the view model's repository, then the grid, the round trip through the editor and the
 * row menu are checked, with a settle after each action so background loads and posted UI work
 * land before the asserts. menu() finds the popup opened by a row's more button among the window
 * manager's root views and clicks its item by title; the test duplicates one row, then deletes
 * both.
 */
package app.drafts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.AppDriver;
import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.ui.home.HomeActivity;
import com.design.studio.ui.home.draft.DraftsViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


import app.prefs.AppPrefs;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drafts grid lists the saved boards; its menu deletes and duplicates them. */
@RunWith(RobolectricTestRunner.class)
public class DraftsFragmentTest {

    @BeforeClass
    public static void localServices() throws Exception {
        System.setProperty("localservices.data", AppDriver.copySampleData().getPath());
    }

    static void settle() throws Exception {
        AppDriver.settle();
    }

    static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        // Depth-first search that returns the first ListView found, which is how the popup's item
        // list is reached.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Opens a row's overflow menu and taps the item with that title. */
    static void menu(RecyclerView grid, int position, String title) throws Exception {
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.moreBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // The popup is taken to be the most recently added window root.
        ListView list = listIn(windows.getRootView(names[names.length - 1]));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle()))) {
                // Child index i stands for adapter position i here, which holds while the short
                // popup list shows all its items.
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        settle();
    }

    @Test
    public void duplicateAddsACopyAndDeleteRemovesIt() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        AppPrefs.setInt("AppOpenCount", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.draftButton).performClick();
        settle();
        DraftsFragment drafts = (DraftsFragment) home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        DraftsViewModel model = (DraftsViewModel) drafts.viewModel.getValue();
        Board board = new Board();
        board.setTitle("Sale");
        // runBlocking calls the suspend saveBoard from Java, passing the continuation c, and waits
        // for it, so the board is stored before the grid is checked.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> model.repository.saveBoard(board, c));
        settle();
        RecyclerView grid = drafts.requireView().findViewById(R.id.recyclerView);
        assertEquals(1, grid.getAdapter().getItemCount());
        // A tap opens the board in the editor; the board it hands back replaces the row.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent editor = shadowOf(home).getNextStartedActivity();
        while (editor.getComponent() == null) editor = shadowOf(home).getNextStartedActivity();
        Board saved = drafts.boards.get(0);
        assertEquals(saved.getId(), editor.getLongExtra("BOARD_ID", 0));
        Board edited = new Board();
        edited.setId(saved.getId());
        edited.setTitle("Sale 2");
        // The edited board keeps the saved id and comes back with RESULT_OK under KEY_BOARD, the
        // way the editor returns it.
        shadowOf(home).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("KEY_BOARD", edited));
        settle();
        assertEquals("Sale 2", drafts.boards.get(0).getTitle());
        menu(grid, 0, "Duplicate");
        assertEquals(2, grid.getAdapter().getItemCount());
        // Two deletes at position 0: the first removes one of the two rows, the second removes the
        // one left, so the grid ends empty.
        menu(grid, 0, "Delete");
        menu(grid, 0, "Delete");
        assertEquals(0, grid.getAdapter().getItemCount());
    }
}

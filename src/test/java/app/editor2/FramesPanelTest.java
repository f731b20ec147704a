/*
 * Opens the Frame button's panel, taps the second frame in its grid, waits until the board holds
 * the new frame view, then sets the frame's opacity through tab 1's seek bar.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.view.BoardView;

import app.colors.EditorPanels;
import app.daltenex.DalteNexFragment;
import app.sticker.StickerFrameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Frame button's panel puts a stock frame on the board; its Nudge page sets the frame's opacity. */
@RunWith(RobolectricTestRunner.class)
public class FramesPanelTest {

    @Test
    public void pickedFrameGoesOnTheBoardAndTakesTheOpacity() throws Exception {
        EditorActivity editor = EditorPanels.open();
        BoardView board = editor.getBoardView();
        EditorPanels.click(editor, R.id.frameButton);
        assertTrue(editor.getCurrentFragment() instanceof FeaturesFragment);
        DalteNexFragment frames = (DalteNexFragment) EditorPanels.panel(editor).currentFragment;
        RecyclerView grid = frames.getView().findViewById(R.id.recyclerView);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Adding the frame completes after the click returns, so the test waits on the board's
        // frame field instead of relying on a single settle.
        EditorPanels.settleUntil(() -> board.frameStickerView != null);
        StickerFrameView frame = board.frameStickerView;
        assertTrue(board.getStickersArray().contains(frame));

        EditorFrameControlsFragment controls = EditorPanels.tab(editor, 1);
        SeekBar opacity = controls.getView().findViewById(R.id.seekbarView);
        opacity.setProgress(50);
        shadowOf(opacity).getOnSeekBarChangeListener().onProgressChanged(opacity, 50, true);
        // setProgress is followed by a manual call to the listener with fromUser true, as a drag
        // reports it, and the frame's data must then read the same 50.
        assertEquals(50, frame.getData().getOpacity());
    }
}

/*
 * Checks that a text sticker's tool panel writes its choices into the sticker's data: a colour
 * tapped in the colour grid, and a stroke width and opacity set through seek bars. It also checks
 * the character spacing shown by the spacing page's scaler. Each step picks a panel tab by index
 * through EditorPanels, acts on that tab's views, then settles before asserting.
 */
package app.editor.features;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.R;
import com.design.studio.model.sticker.StickerTextData;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.view.BoardView;
import com.design.studio.view.ScalerView;

import app.colors.ColorsFragment;
import app.binding.ScalerBaseBinding;
import app.colors.EditorPanels;
import app.sticker.StickerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A selected text's panel sets its colour, stroke width and opacity. */
@RunWith(RobolectricTestRunner.class)
public class TextPanelTest {

    /**
     * Moves the bar, then calls its listener by hand with fromUser true, as a user drag reports
     * it, so a listener that ignores programmatic changes still acts; settle then runs the work
     * that follows.
     */
    static void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
        EditorPanels.settle();
    }

    /** The sample board in the editor, its text sticker selected. */
    static EditorActivity textSelected() throws Exception {
        EditorActivity editor = EditorPanels.open();
        BoardView board = editor.getBoardView();
        // Index 1 of the sample board's stickers is its text, and focusing it opens the text panel
        // that the first test asserts.
        board.focusSticker(board.getStickersArray().get(1));
        EditorPanels.settle();
        return editor;
    }

    @Test
    public void colourStrokeAndOpacityChangeTheText() throws Exception {
        EditorActivity editor = textSelected();
        BoardView board = editor.getBoardView();
        assertEquals(TextFeatureProvider.class, editor.getCurrentFragment().getClass());
        StickerTextData text = ((StickerTextView) board.getSelectedStickerView()).getData();

        // Tab 4 is the colour page, and the colour at grid position 3 is compared by name with the
        // text's colour.
        ColorsFragment colors = EditorPanels.tab(editor, 4);
        RecyclerView grid = colors.getView().findViewById(R.id.colorsRecyclerView);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        EditorPanels.settle();
        assertEquals(colors.selectedColors.get(3).getName(), text.getTextColor().getName());

        TextStrokeFragment stroke = EditorPanels.tab(editor, 5);
        drag(stroke.getView().findViewById(R.id.widthSeekBar), 30);
        assertEquals(30, text.getStroke().getWidth());

        // The opacity seek bar is looked up from the window's decor view, not from the tab's
        // fragment.
        EditorPanels.tab(editor, 7);
        drag((SeekBar) EditorPanels.find(editor.getWindow().getDecorView(), R.id.seekbarView), 40);
        assertEquals(40, text.getOpacity());
    }

    @Test
    public void spacingPageShowsTheTextsCharacterSpacing() throws Exception {
        EditorActivity editor = textSelected();
        // A spacing of 0.25 should appear as 25 on the scaler, so the first visible scaler
        // position must scale back to 25.
        editor.getBoardView().onLetterSpacingChanged(0.25f);

        TextSpacingFragment spacing = EditorPanels.tab(editor, 9);
        ScalerView scaler = ((ScalerBaseBinding) spacing.getBinding()).horizontalScaler;
        LinearLayoutManager layout = (LinearLayoutManager) scaler.binding.recyclerView.getLayoutManager();
        // setPercentage scrolls the value's position to the start of the scaler.
        assertEquals(25f, scaler.toScaledValue(layout.findFirstVisibleItemPosition()), 0.001f);
    }
}

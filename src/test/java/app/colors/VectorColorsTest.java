/*
 * Adds the first sticker from the sticker panel to the sample board, waits until it is selected as
 * a StickerSvgView, then opens its colour page, tab 2. It takes the page's first colour key, taps
 * the first swatch to show the panel's colour picker, and enters a hex colour with the Done
 * action. The sticker's colour map must then map that key to opaque red, and the page must list
 * red among its colours.
 */
package app.colors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.android.kit.colorpicker.CompatColorPicker;
import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.view.BoardView;

import app.sticker.StickerSvgView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A vector sticker's Color page recolours the tapped colour with the picker's colour. */
@RunWith(RobolectricTestRunner.class)
public class VectorColorsTest {

    @Test
    public void pickedColourReplacesTheVectorsColour() throws Exception {
        EditorActivity editor = EditorPanels.open();
        BoardView board = editor.getBoardView();
        EditorPanels.click(editor, R.id.stickerButton);
        RecyclerView stickers = (RecyclerView) EditorPanels.find(editor.getWindow().getDecorView(), R.id.recyclerView);
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The sticker arrives in the background, so settleUntil polls for the selected view
        // instead of relying on one fixed settle.
        EditorPanels.settleUntil(() -> board.getSelectedStickerView() instanceof StickerSvgView);
        StickerSvgView svg = (StickerSvgView) board.getSelectedStickerView();

        VectorColorsFragment colors = EditorPanels.tab(editor, 2);
        int key = colors.getColorKeys().get(0);
        RecyclerView swatches = colors.getView().findViewById(R.id.recyclerView);
        swatches.findViewHolderForAdapterPosition(0).itemView.performClick();
        CompatColorPicker picker = ((app.binding.ColorPickerBinding2) EditorPanels.panel(editor).getBinding()).colorPicker;
        assertEquals(View.VISIBLE, picker.getVisibility());
        picker.binding.hexField.setText("#FF0000");
        picker.binding.hexField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Relies on swatch 0 belonging to key 0; the entered #FF0000 comes back as an ARGB int
        // with full alpha, 0xFFFF0000.
        assertEquals(0xFFFF0000, (int) svg.getData().getSticker().getColorMap().get(key));
        assertTrue(colors.getDisplayedColors().contains(0xFFFF0000));
    }
}

/*
 * Drives the editor's background panel through EditorPanels on the sample board and reads the
 * board's background colour after each step. Taps go through real view holders and are followed by
 * a settle, so the panel's handlers and any posted work run before the asserts. The steps share
 * one editor and build on each other: the gradient page's buttons act on the gradient just picked.
 */
package app.colors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.R;
import com.design.studio.model.Colorx;
import com.design.studio.ui.editor.EditorActivity;

import app.base.hilt.MainFeaturesFragment;
import colorpicker.GradientFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The background panel's colour and gradient pages set the board's background (the
 * gradient's orientation and type too); Remove clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorsPanelTest {

    @Test
    public void colourGradientAndRemoveSetTheBoardBackground() throws Exception {
        EditorActivity editor = EditorPanels.open();
        EditorPanels.click(editor, R.id.backgroundButton);
        assertTrue(editor.getCurrentFragment() instanceof MainFeaturesFragment);

        ColorsFragment colors = EditorPanels.tab(editor, 1);
        RecyclerView grid = colors.getView().findViewById(R.id.colorsRecyclerView);
        // Position 2 of the colour grid is compared with index 2 of selectedColors, so this relies
        // on the grid showing that list in order.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        EditorPanels.settle();
        Colorx picked = colors.selectedColors.get(2);
        Colorx background = editor.getBoardView().getBoard().getBackgroundColor();
        assertEquals(picked.getName(), background.getName());
        assertEquals(picked.getCodes(), background.getCodes());

        GradientFragment gradients = EditorPanels.tab(editor, 2);
        RecyclerView gradientGrid = gradients.getView().findViewById(R.id.gradientPickerView);
        gradientGrid.findViewHolderForAdapterPosition(1).itemView.performClick();
        EditorPanels.settle();
        // Two colour codes show the background is now the picked gradient, not the plain colour
        // set before.
        assertEquals(2, editor.getBoardView().getBoard().getBackgroundColor().getCodes().size());
        // The orientation and type buttons step the board's gradient at once.
        gradients.getView().findViewById(R.id.orientationBtn).performClick();
        assertEquals(GradientDrawable.Orientation.TR_BL, editor.getBoardView().getBoard().getBackgroundColor().getOrientation());
        gradients.getView().findViewById(R.id.gradientTypeBtn).performClick();
        assertEquals(GradientDrawable.RADIAL_GRADIENT, editor.getBoardView().getBoard().getBackgroundColor().getGradientType());

        // Back to tab 0 before the Remove tap; find only returns a shown view, so the button must
        // be visible on that page.
        EditorPanels.tab(editor, 0);
        EditorPanels.click(editor, R.id.removeImageButton);
        assertEquals(Colorx.TRANSPARENT.getCodes(), editor.getBoardView().getBoard().getBackgroundColor().getCodes());
    }
}

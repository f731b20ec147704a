/*
 * Adds a shape sticker with the Shape button and drives the Shape page on tab 2 through its
 * binding. Shape buttons change the drawable's shape index. Snapping a category item brings up the
 * fill page, whose colour grid sets the fill. The list of control names shows which controls the
 * chosen shape offers.
 */
package app.sticker.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.view.BoardView;
import com.design.studio.view.sticker.DrawableData;

import app.binding.ShapeEditorBinding;
import app.colors.EditorPanels;
import app.editor.actions.ShapeChangerFragment;
import app.sticker.StickerDrawableView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Shape button adds a shape sticker; its Shape page changes the shape and the fill. */
@RunWith(RobolectricTestRunner.class)
public class ShapeStickerTest {

    @Test
    public void addedShapeTurnsIntoACircleWithAnotherFill() throws Exception {
        EditorActivity editor = EditorPanels.open();
        BoardView board = editor.getBoardView();
        EditorPanels.click(editor, R.id.dynamicShapeButton);
        // The sample board's two stickers plus the new shape make three.
        assertEquals(3, board.getBoard().getStickers().size());
        assertTrue(board.getSelectedStickerView() instanceof StickerDrawableView);
        DrawableData drawable = ((StickerDrawableView) board.getSelectedStickerView()).getData().getDrawableData();

        ShapeChangerFragment shape = EditorPanels.tab(editor, 2);
        ShapeEditorBinding binding = (ShapeEditorBinding) shape.getBinding();
        // Clicking the whole content group sets shape index 1 on the drawable read above.
        binding.shapeButtons.contentGroup.performClick();
        assertEquals(1, drawable.getShape());

        // Snapping category 1 brings up the fill colours page that is read below, so settle has to
        // run before its grid is looked up.
        binding.categoryPickerView.onItemSnapped.invoke(1);
        EditorPanels.settle();
        RecyclerView fills = shape.fillColorsFragment.getView().findViewById(R.id.colorsRecyclerView);
        fills.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(shape.fillColorsFragment.selectedColors.get(3).getName(), drawable.getColor().getName());
    }

    @Test
    public void thirdShapeKeepsItsStrokeAndCornersReturnAfterFill() throws Exception {
        EditorActivity editor = EditorPanels.open();
        EditorPanels.click(editor, R.id.dynamicShapeButton);
        DrawableData drawable = ((StickerDrawableView) editor.getBoardView().getSelectedStickerView()).getData().getDrawableData();
        ShapeChangerFragment shape = EditorPanels.tab(editor, 2);
        ShapeEditorBinding binding = (ShapeEditorBinding) shape.getBinding();

        // Clicking firstView twice lands on shape index 2, and the stroke width must stay non-zero
        // through the change.
        binding.shapeButtons.firstView.performClick();
        binding.shapeButtons.firstView.performClick();
        assertEquals(2, drawable.getShape());
        assertNotEquals(0, drawable.getStrokeWidth());

        binding.shapeButtons.secondView.performClick();
        // The expected names come from string resources, so the check holds in any locale; the
        // order puts corners between fill and stroke.
        assertEquals(Arrays.asList(editor.getString(R.string.control_shape), editor.getString(R.string.control_fill),
                editor.getString(R.string.control_corners), editor.getString(R.string.control_stroke),
                editor.getString(R.string.control_stroke_width)), shape.getControlNames());
    }
}

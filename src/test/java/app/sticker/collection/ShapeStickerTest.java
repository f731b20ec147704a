package app.sticker.collection;

import static org.junit.Assert.assertEquals;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 20: the Shape button adds a shape sticker; its Shape page changes the shape and the fill. */
@RunWith(RobolectricTestRunner.class)
public class ShapeStickerTest {

    @Test
    public void addedShapeTurnsIntoACircleWithAnotherFill() throws Exception {
        EditorActivity editor = EditorPanels.open();
        BoardView board = editor.getBoardView();
        EditorPanels.click(editor, R.id.dynamicShapeButton);
        assertEquals(3, board.getBoard().getStickers().size());
        assertTrue(board.getSelectedStickerView() instanceof StickerDrawableView);
        DrawableData drawable = ((StickerDrawableView) board.getSelectedStickerView()).getData().getDrawableData();

        ShapeChangerFragment shape = EditorPanels.tab(editor, 2);
        ShapeEditorBinding binding = (ShapeEditorBinding) shape.getBinding();
        binding.shapeButtons.contentGroup.performClick();
        assertEquals(1, drawable.getShape());

        binding.categoryPickerView.onItemSnapped.invoke(1);
        EditorPanels.settle();
        RecyclerView fills = shape.fillColorsFragment.getView().findViewById(R.id.colorsRecyclerView);
        fills.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(shape.fillColorsFragment.selectedColors.get(3).getName(), drawable.getColor().getName());
    }
}

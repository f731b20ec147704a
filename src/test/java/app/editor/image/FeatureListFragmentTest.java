/*
 * Adds a generated PNG as an image sticker through the editor's sticker listener and checks that
 * this selects the sticker and opens its tool panel. It then sets opacity through tab 3's seek bar
 * and centre crop through tab 4's scale-type page, asserting that each lands on the sticker.
 */
package app.editor.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.view.BoardView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.colors.EditorPanels;
import app.editor.actions.EditorStickerListener;
import app.sticker.StickerImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An image sticker's tool panel sets its opacity and its scale type. */
@RunWith(RobolectricTestRunner.class)
public class FeatureListFragmentTest {

    @Test
    public void opacityAndScaleTypeChangeTheImageSticker() throws Exception {
        EditorActivity editor = EditorPanels.open();
        BoardView board = editor.getBoardView();
        // A blank 40 by 30 bitmap saved as PNG gives the editor a real file to load; its pixels
        // are not checked.
        File png = new File(Files.createTempDirectory("image").toFile(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As the image picker hands a saved image to the editor.
        new EditorStickerListener(editor).addImageSticker(png.getPath(), null);
        EditorPanels.settle();
        assertTrue(editor.getCurrentFragment() instanceof FeatureListFragment);
        StickerImageView sticker = (StickerImageView) board.getSelectedStickerView();

        EditorPanels.tab(editor, 3);
        SeekBar opacity = (SeekBar) EditorPanels.find(editor.getWindow().getDecorView(), R.id.seekbarView);
        opacity.setProgress(40);
        // After setProgress, the listener is invoked by hand with fromUser true, as a drag reports
        // it, and the sticker's data must then read 40.
        shadowOf(opacity).getOnSeekBarChangeListener().onProgressChanged(opacity, 40, true);
        assertEquals(40, sticker.getData().getOpacity());

        ScaleTypeFragment scale = EditorPanels.tab(editor, 4);
        scale.getView().findViewById(R.id.centerCropBtn).performClick();
        // Both the button's selected state and the sticker's scale type are checked, so the page's
        // highlight and the sticker agree.
        assertTrue(scale.getView().findViewById(R.id.centerCropBtn).isSelected());
        assertEquals(ImageView.ScaleType.CENTER_CROP, sticker.getScaleType());
    }
}

package app.editor.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.view.BoardView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.colors.EditorPanels;
import app.sticker.StickerImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the Image button's picker turns a gallery pick into an image sticker (no crop, its own file). */
@RunWith(RobolectricTestRunner.class)
public class ImageTypeFragmentTest {

    @Test
    public void galleryPickBecomesAnImageSticker() throws Exception {
        EditorActivity editor = EditorPanels.open();
        BoardView board = editor.getBoardView();
        EditorPanels.click(editor, R.id.imageButton);
        assertTrue(editor.getCurrentFragment() instanceof ImageTypeFragment);
        assertEquals(View.GONE, editor.findViewById(R.id.removeImageButton).getVisibility());

        EditorPanels.click(editor, R.id.galleryButton);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File picked = new File(Files.createTempDirectory("gallery").toFile(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        EditorPanels.settle();

        assertEquals(3, board.getStickersArray().size());
        StickerImageView sticker = (StickerImageView) board.getStickersArray().get(2);
        String path = sticker.getData().getAssetPath();
        assertTrue(new File(path).getName().startsWith("Img-"));
        assertEquals(picked.length(), new File(path).length());
    }
}

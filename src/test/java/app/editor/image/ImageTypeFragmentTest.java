/*
 * Fakes the results of the gallery chooser and of the crop activity to check two paths a picked
 * image takes. From the background panel, the pick goes to a crop locked to a ratio with equal
 * sides, and the crop output is copied into background.png. From the Image button, the pick is
 * copied straight into an Img- file for a new image sticker. Generated PNGs stand in for the
 * picked and cropped files, and equal file lengths show the bytes were copied. A native-graphics
 * test runs the background path twice to show that rewriting the same file updates the shown
 * image.
 */
package app.editor.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.view.BoardView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.colors.EditorPanels;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import app.sticker.StickerImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Image button's picker turns a gallery pick into an image sticker (no crop, its own
 * file); the background panel's picker crops the pick to the board's ratio into background.png.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageTypeFragmentTest {

    /**
     * A transparent image, for tests that only need the file to exist.
     */
    static File png() throws Exception {
        return png(Color.TRANSPARENT);
    }

    /**
     * Each call uses a fresh temporary directory, so two picks never share a path even though both
     * files are named photo.png.
     */
    static File png(int color) throws Exception {
        File picked = new File(Files.createTempDirectory("gallery").toFile(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picked;
    }

    @Test
    public void galleryPickIsCroppedIntoTheBoardBackground() throws Exception {
        EditorActivity editor = EditorPanels.open();
        EditorPanels.click(editor, R.id.backgroundButton);
        EditorPanels.click(editor, R.id.galleryButton);
        File picked = png();
        // The first started activity is the gallery pick, and answering it with the file's URI is
        // what makes the editor start the crop.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        EditorPanels.settle();
        Intent crop = shadowOf(editor).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The options are read from the bundle under the cropper library's keys to check that the
        // crop is locked to a ratio.
        CropImageOptions options = crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        assertTrue(options.fixAspectRatio);
        assertEquals(options.aspectRatioX, options.aspectRatioY);

        File cropped = png();
        // The result names picked as the original and cropped as the output URI, and
        // background.png is then compared with the output file.
        Intent result = new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
                new CropImage.ActivityResult(Uri.fromFile(picked), Uri.fromFile(cropped), null, new float[8], new android.graphics.Rect(), 0, new android.graphics.Rect(), 1));
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, result);
        EditorPanels.settle();
        String path = editor.getBoardView().getBoard().getBackgroundImagePath();
        assertEquals("background.png", new File(path).getName());
        // A length equal to the cropped file shows its bytes were copied under the new name.
        assertEquals(cropped.length(), new File(path).length());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSecondCroppedBackgroundShowsOnTheBoard() throws Exception {
        EditorActivity editor = EditorPanels.open();
        EditorPanels.click(editor, R.id.backgroundButton);
        // Both crops are written to the same background.png.
        for (int color : new int[] {Color.BLUE, Color.RED}) {
            EditorPanels.click(editor, R.id.galleryButton);
            File picked = png(color);
            shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            EditorPanels.settle();
            Intent result = new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
                    new CropImage.ActivityResult(Uri.fromFile(picked), Uri.fromFile(picked), null, new float[8], new Rect(), 0, new Rect(), 1));
            shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, result);
            EditorPanels.settle();
        }
        ImageView background = editor.findViewById(R.id.backgroundView);
        // Loading can finish after a plain settle, so the test waits until the view shows red, the
        // colour of the second pass, rather than the blue of the first.
        EditorPanels.settleUntil(() -> ((BitmapDrawable) background.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);
        assertEquals(Color.RED, ((BitmapDrawable) background.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void galleryPickBecomesAnImageSticker() throws Exception {
        EditorActivity editor = EditorPanels.open();
        BoardView board = editor.getBoardView();
        EditorPanels.click(editor, R.id.imageButton);
        // The Image button opens the image-type panel, and its remove button starts out hidden.
        assertTrue(editor.getCurrentFragment() instanceof ImageTypeFragment);
        assertEquals(View.GONE, editor.findViewById(R.id.removeImageButton).getVisibility());

        EditorPanels.click(editor, R.id.galleryButton);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        // The gallery button starts a chooser, and its result still carries the picked URI.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File picked = png();
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        EditorPanels.settle();

        assertEquals(3, board.getStickersArray().size());
        StickerImageView sticker = (StickerImageView) board.getStickersArray().get(2);
        String path = sticker.getData().getAssetPath();
        // The sticker's asset is a copy with the Img- prefix rather than the picked path, and its
        // matching length shows the bytes came across.
        assertTrue(new File(path).getName().startsWith("Img-"));
        assertEquals(picked.length(), new File(path).length());
    }
}

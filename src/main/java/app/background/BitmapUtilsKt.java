/*
 * Bitmap helpers that render a view into a new ARGB bitmap, draw one bitmap over another, and save
 * a bitmap as a PNG in the shared Pictures/<app name> folder. On API 29 and later the save goes
 * through MediaStore; on older versions it writes a plain file and builds a FileProvider Uri for
 * it. The resulting Uri goes to an optional completion callback, and IOExceptions reach the caller
 * unchecked.
 */
package app.background;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.ui.editor.EditorActivity;

import app.ui.helpers.ContextExtensionsKt;

import media.MediaScanner;

import kotlin.Unit;

import files.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapUtilsKt {
  /**
   * The bitmap takes the view's current size, so a view that has not been measured yet (0 by 0)
   * makes Bitmap.createBitmap throw IllegalArgumentException.
   */
  public static final Bitmap captureView(View view) {
    Bitmap bmp = Bitmap.createBitmap(view.getWidth(),
      view.getHeight(), Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(bmp);
    // Lays the view out again at its existing bounds so that draw renders with those bounds.
    view.layout(view.getLeft(), view.getTop(),
      view.getRight(), view.getBottom());

    view.draw(canvas);

    Intrinsics.checkNotNullExpressionValue(bmp, "bmp");
    return bmp;
  }

  /**
   * The result keeps the base bitmap's size and config, so any part of the overlay past those
   * bounds is clipped.
   */
  public static final Bitmap overlayBitmap(Bitmap $this$overlayBitmap, Bitmap overlay, float offsetX, float offsetY) {
    Bitmap result = Bitmap.createBitmap($this$overlayBitmap.getWidth(), $this$overlayBitmap.getHeight(), $this$overlayBitmap.getConfig());

    Canvas localCanvas = new Canvas(result);
    localCanvas.drawBitmap($this$overlayBitmap, 0.0f, 0.0f, null);
    localCanvas.drawBitmap(overlay, offsetX, offsetY, null);

    // The base bitmap is recycled once it has been copied into the result, so callers must not
    // draw it afterwards; the overlay is left untouched.
    if (!$this$overlayBitmap.isRecycled()) {
      $this$overlayBitmap.recycle();
    }

    Intrinsics.checkNotNullExpressionValue(result, "result");

    return result;
  }

  public static final void saveBitmapToGallery(Bitmap $this$saveBitmapToGallery, EditorActivity context, String filename, Function1<? super Uri, Unit> completion) {
    try {
      String picturesPath;

      Intrinsics.checkNotNullParameter($this$saveBitmapToGallery, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");

      int sdkInt = Build.VERSION.SDK_INT;

      // The RELATIVE_PATH column exists only from API 29, so older versions take the direct file
      // path below.
      if (sdkInt >= 29) {

        if (filename == null) {
          // Without a name the file is called, for example, IMG_1700000000000.png, using the
          // current epoch milliseconds.
          filename = "IMG_" + System.currentTimeMillis() + ".png";
        }

        // The MIME type comes from the file name's extension; if there is no extension or no known
        // mapping, it falls back to image/png.
        String ext = MimeTypeMap.getFileExtensionFromUrl(filename);

        // Handle all possible null cases safely
        String mime = null;

        if (ext != null) {
          mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }

        if (mime == null) {
          mime = "image/png";
        }

        ContentResolver resolver = context.getContentResolver();

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH,
          Environment.DIRECTORY_PICTURES + File.separator +
            ContextExtensionsKt.getAppName(context));

        // Inserting the row creates the MediaStore entry that the stream then fills; a null Uri is
        // turned into an IllegalArgumentException.
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (imageUri == null) {
          throw new IllegalArgumentException("Required value was null.".toString());
        }

        OutputStream outputStream = resolver.openOutputStream(imageUri);

        // PNG is lossless, so the quality value of 100 has no effect on the output.
        $this$saveBitmapToGallery.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

        if (outputStream == null) {
          throw new IllegalArgumentException("Required value was null.".toString());
        }

        outputStream.close();

        if (completion != null) {
          completion.invoke(imageUri);
        }

      } else {
        // Android 9 and below

        picturesPath = Environment.getExternalStorageDirectory().toString() +
          File.separator + Environment.DIRECTORY_PICTURES +
          File.separator + ContextExtensionsKt.getAppName(context);

        // A missing folder leaves file null, which raises the IllegalArgumentException below
        // before anything is written.
        File folder = FileUtils.getDirectory(picturesPath);
        File file = null;

        if (folder != null) {
          if (filename == null) {
            filename = "IMG_" + System.currentTimeMillis() + ".png";
          }
          file = FileUtils.childFile(folder, filename, true);
        }

        if (file == null) {
          throw new IllegalArgumentException("Required value was null.".toString());
        }

        OutputStream outputStream = new FileOutputStream(file);

        $this$saveBitmapToGallery.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

        outputStream.close();

        // The authority is the package name plus ".provider", so a FileProvider with that
        // authority whose paths cover the Pictures folder must be declared, or getUriForFile
        // throws IllegalArgumentException.
        Uri imageUri = androidx.core.content.FileProvider.getUriForFile(
          context,
          context.getPackageName() + ".provider",
          file
        );

        new MediaScanner(context, file);

        if (completion != null) {
          completion.invoke(imageUri);
        }
      }
    } catch (IOException e) {
      // Any IOException from the resolver or the streams propagates unchecked, even though the
      // method declares no throws clause.
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it, as Kotlin code does.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
    // return type only lets callers write "throw sneakyThrow(e)".
    throw (T) throwable;
  }

}

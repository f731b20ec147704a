/*
 * Runs with the result of a permission request. When it is granted, it recreates an empty
 * Image_Tmp.jpg in the app's external DCIM folder and wraps it in a FileProvider content URI. It
 * then launches the system image-capture activity aimed at that URI, and CameraResultCallback
 * receives the result along with the same URI. A denial does nothing.
 */
package app.editor.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraPermissionCallback extends Lambda implements Function1 {
    public final ImageTypeFragment fragment;

    public CameraPermissionCallback(ImageTypeFragment imageTypeFragment) {
        super(1);
        fragment = imageTypeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            if (((Boolean) obj).booleanValue()) {
                Uri imageUri = null;

                Context context = fragment.requireContext();
                String externalFilesDir = String.valueOf(context.getExternalFilesDir(Environment.DIRECTORY_DCIM));
                File dir = new File(externalFilesDir);
                boolean ignored = dir.mkdirs();
                File photo = new File(dir, "Image_Tmp.jpg");
                // Any earlier temporary photo is deleted, so every capture reuses the same file
                // name with a fresh empty file.
                if (photo.exists()) {
                    ignored = photo.delete();
                }
                ignored = photo.createNewFile();
                imageUri = FileProvider.getUriForFile(context, "com.design.studio.provider", photo);
                Intrinsics.checkNotNull(imageUri);

                fragment.requireContext();
                Intent intent1 = new Intent("android.media.action.IMAGE_CAPTURE");
                // The output extra makes the camera app save into the provider URI, which is why
                // the result callback is handed that URI instead of reading the result data.
                intent1.putExtra("output", imageUri);

                fragment.launchForResult(intent1, new CameraResultCallback(fragment, imageUri));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions from the file calls, such as IOException from createNewFile, pass
            // out unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the file calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

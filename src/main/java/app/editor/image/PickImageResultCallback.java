/*
 * Handles the result of the image chooser opened by GalleryPermissionCallback. On RESULT_OK with a
 * data intent, it resolves the picked image's URI through ImagePickIntents and passes it to
 * startCrop. A cancelled result or missing data does nothing.
 */
package app.editor.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.canhub.cropper.CropImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickImageResultCallback extends Lambda implements Function1 {
    public final ImageTypeFragment fragment;

    public PickImageResultCallback(ImageTypeFragment imageTypeFragment) {
        super(1);
        fragment = imageTypeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityResult result = (ActivityResult) obj;

        Intent data = result.getData();
        Uri pickImageResultUri = null;

        if (result.getResultCode() != Activity.RESULT_OK) return Unit.INSTANCE;

        if (data != null) {
            pickImageResultUri = ImagePickIntents.getPickImageResultUri(fragment.requireActivity(), data);
            // Throws if no URI is resolved, so startCrop never receives null from here.
            Intrinsics.checkNotNullExpressionValue(pickImageResultUri, "getPickImageResultUri(re…eActivity(), result.data)");
            fragment.startCrop(pickImageResultUri);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles the camera activity's result. On RESULT_OK it logs an import_image event with source
 * camera and sends the URI fixed at launch to startCrop; a cancelled or failed capture is ignored.
 */
package app.editor.image;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import app.analytics.AnalyticsComposite;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraResultCallback extends Lambda implements Function1 {
    public final ImageTypeFragment fragment;
    public final Uri imageUri;

    public CameraResultCallback(ImageTypeFragment imageTypeFragment, Uri uri) {
        super(1);
        fragment = imageTypeFragment;
        // Kept from launch time because the photo location is known before capture, not read from
        // the result.
        imageUri = uri;
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityResult result = (ActivityResult) obj;

        Intrinsics.checkNotNullParameter(result, "result");

        if (result.getResultCode() == Activity.RESULT_OK) {
            AnalyticsComposite analytics = AnalyticsComposite.INSTANCE;
            analytics.logEvent("import_image", "camera");
            fragment.startCrop(imageUri);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Reads the result of a gallery activity by extracting an ImageModel from its data intent. When
 * that model has a path, it records the model on the fragment, logs an import_image event with
 * source gallery, and starts cropping a file URI for the path. A missing model or null path ends
 * without action.
 */
package app.editor.image;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import app.analytics.AnalyticsComposite;
import app.images.ImageModel;
import com.design.studio.ui.images.ImagesActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GalleryResultCallback extends Lambda implements Function1 {
    public final ImageTypeFragment fragment;

    public GalleryResultCallback(ImageTypeFragment imageTypeFragment) {
        super(1);
        this.fragment = imageTypeFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ActivityResult result = (ActivityResult) o;
        Intrinsics.checkNotNullParameter(result, "result");
        ImageModel galleryImage = ImagesActivity.ImagePathExtractor.INSTANCE.getImagePathFromIntent(result.getData());
        if (galleryImage != null) {
            String imagePath = galleryImage.getImagePath();
            if (imagePath != null) {
                // Stored before cropping so that saveImage can pass this model to the save
                // listener along with the saved file path.
                this.fragment.galleryImage = galleryImage;
                AnalyticsComposite.INSTANCE.logEvent("import_image", "gallery");
                Uri fromFile = Uri.fromFile(new File(imagePath));
                Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(File(imagePath))");
                this.fragment.startCrop(fromFile);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}

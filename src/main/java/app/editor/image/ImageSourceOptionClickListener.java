/*
 * Handles a tap on one image-source option of an ImageTypeFragment, chosen by optionType: 0
 * removes the image, 1 asks for the camera and any other value opens ImagesActivity to search.
 * Each branch first records the choice under select_image_type with AnalyticsComposite.
 */
package app.editor.image;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics.AnalyticsComposite;
import app.callbacks.ImageActionCallback;

import com.design.studio.ui.images.ImagesActivity;

public final class ImageSourceOptionClickListener implements View.OnClickListener {

    public final int optionType;
    public final ImageTypeFragment owner;

    public ImageSourceOptionClickListener(ImageTypeFragment owner, int optionType) {
        this.optionType = optionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int optionType = this.optionType;
        ImageTypeFragment owner = this.owner;

        switch (optionType) {
            case 0 -> {
                int defaultIndex = ImageTypeFragment.DEFAULT_INDEX;
                AnalyticsComposite.INSTANCE.trackScreenChoice("select_image_type", "remove");
                ImageActionCallback listener = owner.imageActionCallback;
                // imageActionCallback may be unset, in which case the removal is only tracked and
                // nothing else happens.
                if (listener != null) {
                    listener.onRemoveImage();
                }
            }
            case 1 -> {
                int defaultIndex = ImageTypeFragment.DEFAULT_INDEX;
                AnalyticsComposite.INSTANCE.trackScreenChoice("select_image_type", "camera");
                // The camera is not opened here; CameraPermissionCallback receives the outcome of
                // the CAMERA permission request.
                owner.requestPermission("android.permission.CAMERA", new CameraPermissionCallback(owner));
            }
            default -> {
                int defaultIndex = ImageTypeFragment.DEFAULT_INDEX;
                AnalyticsComposite.INSTANCE.trackScreenChoice("select_image_type", "search");
                Context context = owner.requireContext();
                int imagesDefault = ImagesActivity.DEFAULT_INDEX;
                Intent intent = new Intent(context, ImagesActivity.class);
                // Image.For.Stickers is put as false, and the chosen image comes back through
                // GalleryResultCallback.
                intent.putExtra("Image.For.Stickers", false);
                owner.launchForResult(intent, new GalleryResultCallback(owner));
            }
        }
    }
}

/*
 * Runs with the result of a permission request. When it is granted, it opens a chooser intent from
 * ImagePickIntents titled with the picker string and routes the result to PickImageResultCallback,
 * which passes the picked image on to cropping. A denial returns without action.
 */
package app.editor.image;

import com.canhub.cropper.CropImage;
import com.design.studio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GalleryPermissionCallback extends Lambda implements Function1 {
    public final ImageTypeFragment fragment;

    public GalleryPermissionCallback(ImageTypeFragment imageTypeFragment) {
        super(1);
        fragment = imageTypeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (!((Boolean) obj).booleanValue()) {
            return Unit.INSTANCE;
        }
        fragment.launchForResult(ImagePickIntents.getPickImageChooserIntent(fragment.requireContext(), fragment.getString(R.string.pick_image_intent_chooser_title), false), new PickImageResultCallback(fragment));
        return Unit.INSTANCE;
    }
}

package app.editor.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The gallery pick of the image pages, as the cropper library's CropImage offered it before its
 * 4.5 release dropped these two calls: a chooser over the apps that hand back an image, and the
 * picked image's uri from their result.
 */
public final class ImagePickIntents {

    private ImagePickIntents() {
    }

    /** A chooser titled title over the apps that pick an image (documents too when asked). */
    public static Intent getPickImageChooserIntent(Context context, CharSequence title, boolean includeDocuments) {
        Intent pick = new Intent(includeDocuments ? Intent.ACTION_OPEN_DOCUMENT : Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        return Intent.createChooser(pick, title);
    }

    /** The uri of the picked image, or null when the result carries none. */
    public static Uri getPickImageResultUri(Context context, Intent data) {
        return data != null ? data.getData() : null;
    }
}

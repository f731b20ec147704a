package com.design.studio.ui.editor

import android.graphics.Bitmap
import app.background.BitmapUtilsKt as ImageSaver

/**
 * Saves the exported bitmap with a null name and reports the result to SavedSnackbar.
 */
class ExportBitmapCallback(
    private val activity: EditorActivity
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        ImageSaver.saveBitmapToGallery(
            bitmap,
            activity,
            null,
            SavedSnackbar(activity) as (android.net.Uri?) -> Unit
        )
    }
}

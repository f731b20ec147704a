package com.design.studio.ui.editor

import android.graphics.Bitmap
import app.background.BitmapUtilsKt as ImageSaver

/**
 * Saves the shared bitmap as Share.png and hands the result to ShareUriAction.
 */
class ShareBitmapCallback(
    private val activity: EditorActivity
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        ImageSaver.saveBitmapToGallery(
            bitmap,
            activity,
            "Share.png",
            ShareUriAction(activity) as (android.net.Uri?) -> Unit
        )
    }
}

package com.design.studio.ui.editor

import android.graphics.Bitmap
import storage.ImageSaver

/**
 * Saves the shared bitmap as Share.png and hands the result to ShareResultCallback.
 */
class ShareBitmapCallback(
    private val activity: EditorActivity
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        ImageSaver.save(
            bitmap,
            activity,
            "Share.png",
            ShareResultCallback(activity)
        )
    }
}

package com.design.studio.ui.editor

import android.graphics.Bitmap
import storage.ImageSaver

/**
 * Saves the exported bitmap with a null name and reports the result to ExportResultCallback.
 */
class ExportBitmapCallback(
    private val activity: EditorActivity
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        ImageSaver.save(
            bitmap,
            activity,
            null,
            ExportResultCallback(activity)
        )
    }
}

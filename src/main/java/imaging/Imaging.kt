package imaging

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.background.BitmapUtilsKt
import app.background.ViewBackgroundKt
import com.bumptech.glide.Glide
import com.design.studio.model.Colorx
import com.design.studio.view.sticker.DrawableData

/** The board's image helpers as extensions, over app.background's backgrounds and bitmaps. */
fun View.applyColorBackground(color: Colorx, cornerRadius: Int) =
    ViewBackgroundKt.applyColorBackground(this, color, cornerRadius)

fun View.applyDrawableData(data: DrawableData) = ViewBackgroundKt.applyDrawableData(this, data)

fun View.captureView(): Bitmap = BitmapUtilsKt.captureView(this)

fun Bitmap.overlayBitmap(overlay: Bitmap, offsetX: Float, offsetY: Float): Bitmap =
    BitmapUtilsKt.overlayBitmap(this, overlay, offsetX, offsetY)

/** Shows a bundled asset (a path inside assets/), or a file when the path is absolute. */
fun ImageView.loadAsset(path: String?) {
    if (path.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    val uri = if (path.startsWith("/")) Uri.fromFile(java.io.File(path)) else Uri.parse("file:///android_asset/$path")
    // Untransformed, so the view's scaleType (a sticker's fitXY, centerCrop, fitCenter) scales it.
    Glide.with(this).load(uri).dontTransform().into(this)
}

/** Shows the image at uri; null clears the view. */
fun ImageView.loadImageUri(uri: Uri?) {
    if (uri == null) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    Glide.with(this).load(uri).into(this)
}

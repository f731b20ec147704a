package app.images

import android.os.Parcelable

/**
 * A photo from one of the image sources (Unsplash, Pexels, Pixabay, the gallery) as the pickers,
 * the download code and the image stickers see it.
 */
interface ImageModel : Parcelable {
    /** 0 = not downloaded, 1..99 = downloading, 100 = done. */
    var downloadingProgress: Int

    /** Simple class name, written by Gson so the right model is read back. */
    var modelType: String?

    fun getProfileName(): String

    fun getImageUrl(): String

    fun getImagePath(): String?

    fun isDownloaded(): Boolean

    fun getBackgroundColor(): Int

    fun getThumbUrl(): String

    fun getRatio(): String

    fun getPortfolioUrl(): String
}

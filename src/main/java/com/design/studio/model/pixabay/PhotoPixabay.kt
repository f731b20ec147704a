/*
 * Holds one image record that Gson fills from the JSON keys named in each annotation, and that can
 * be passed between Android components as a Parcelable. ImageModel callers read it through the
 * getters, which map to the large, preview and page URLs and the user name. Download state lives
 * in localPath, and isDownloaded checks it against the file system. DIFF lets a list adapter match
 * rows by id and redraw a row when selected fields differ.
 */
package com.design.studio.model.pixabay

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import app.images.ImageModel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2
import java.io.File
import java.math.BigInteger

@Parcelize
data class PhotoPixabay(

    @b_2("id")
    val id: Int,

    @b_2("comments")
    val comments: Int,

    @b_2("downloads")
    val downloads: Int,

    @b_2("favorites")
    val favorites: Int,

    @b_2("imageSize")
    val imageSize: Int,

    @b_2("imageWidth")
    val width: Int,

    @b_2("imageHeight")
    val height: Int,

    @b_2("largeImageURL")
    val largeImageURL: String,

    @b_2("likes")
    val likes: Int,

    @b_2("pageURL")
    val pageURL: String,

    @b_2("previewHeight")
    val previewHeight: Int,

    @b_2("previewURL")
    val previewURL: String,

    @b_2("previewWidth")
    val previewWidth: Int,

    @b_2("tags")
    val tags: String,

    @b_2("type")
    val type: String,

    @b_2("user")
    val user: String,

    @b_2("userImageURL")
    val userImageURL: String,

    @b_2("user_id")
    val userId: Int,

    @b_2("views")
    val views: Int,

    @b_2("webformatHeight")
    val webFormatHeight: Int,

    @b_2("webformatURL")
    val webFormatURL: String,

    @b_2("webformatWidth")
    val webFormatWidth: Int,

    @b_2("searchTags")
    var searchTags: List<String>?,

    @b_2("localPath")
    var localPath: String?,

    @b_2("createdAt")
    var createdAt: Long = System.currentTimeMillis()
) : Parcelable, ImageModel {

    /**
     * Left out of the parcel, and marked transient so Gson's default settings skip it when writing
     * JSON.
     */
    @IgnoredOnParcel
    @Transient
    override var modelType: String? = "PhotoPixabay"

    override fun getBackgroundColor(): Int =
        0

    /**
     * Not parcelled, so progress reads 0 again on the copy rebuilt from a parcel.
     */
    @IgnoredOnParcel
    override var downloadingProgress: Int = 0

    override fun getImagePath() = localPath

    override fun getImageUrl() = largeImageURL

    override fun getThumbUrl() = previewURL

    override fun getPortfolioUrl() = pageURL

    override fun getProfileName() = user

    // Aspect ratio reduced by the greatest common divisor of width and height
    override fun getRatio(): String {
        // Width 1920 and height 1080 give a gcd of 120; dividing by a Float yields "16.0:9.0", not
        // "16:9".
        val g = BigInteger.valueOf(width.toLong()).gcd(BigInteger.valueOf(height.toLong())).toInt().toFloat()
        return "${width / g}:${height / g}"
    }

    override fun isDownloaded(): Boolean {
        // No path counts as not downloaded; with a path, the result depends on the file still
        // existing there.
        localPath ?: return false
        return File(localPath!!).exists()
    }

    companion object {
        val DIFF: DiffUtil.ItemCallback<PhotoPixabay> = object : DiffUtil.ItemCallback<PhotoPixabay>() {
            override fun areItemsTheSame(oldItem: PhotoPixabay, newItem: PhotoPixabay): Boolean {
                return oldItem.id == newItem.id
            }

            // Only these five fields are compared, so a change in likes or views alone does not
            // rebind the row.
            override fun areContentsTheSame(oldItem: PhotoPixabay, newItem: PhotoPixabay): Boolean {
                return oldItem.comments == newItem.comments && oldItem.userId == newItem.userId &&
                        oldItem.localPath == newItem.localPath &&
                        oldItem.searchTags == newItem.searchTags &&
                        oldItem.webFormatURL == newItem.webFormatURL
            }
        }
    }
}

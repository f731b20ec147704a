/*
 * Represents one stock photo parsed by Gson and exposed through ImageModel, serving the medium
 * source as thumbnail and the original as full image. Download state lives in the mutable
 * localPath. The companion DIFF callback lets RecyclerView lists match photos by url and rebind
 * them when the local file, tags or sources change.
 */
package com.design.studio.model.pexel

import android.graphics.Color
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import app.images.ImageModel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2
import java.io.File
import java.math.BigInteger

@Parcelize
data class PhotoPexel(
    @b_2("url")
    val url: String,
    @b_2("height")
    val height: Int,
    @b_2("photographer")
    val photographer: String,
    @b_2("src")
    val src: Src,
    @b_2("width")
    val width: Int,
    @b_2("searchTags")
    var searchTags: MutableList<String>?,
    @b_2("localPath")
    var localPath: String?,
    @b_2("createdAt")
    var createdAt: Long = System.currentTimeMillis()
) : ImageModel, Parcelable {

    /**
     * Left out of the parcel, so a restored copy starts again at 0 progress.
     */
    @IgnoredOnParcel
    override var downloadingProgress: Int = 0

    /**
     * Skipped by Parcelize and, being a transient field, by Gson's default serialization.
     */
    @IgnoredOnParcel
    @Transient
    override var modelType: String? = PhotoPexel::class.java.simpleName

    override fun getProfileName(): String {
        return photographer
    }

    override fun getImageUrl(): String {
        return src.original
    }

    override fun getImagePath(): String? {
        return localPath
    }

    override fun isDownloaded(): Boolean {
        // True only when a path is set and the file is still on disk, so deleting the file makes
        // it false again.
        return localPath != null && File(localPath!!).exists()
    }

    override fun getBackgroundColor(): Int = Color.TRANSPARENT

    override fun getThumbUrl(): String {
        return src.medium
    }

    // Width and height reduced by their greatest common divisor, e.g. "16.0:9.0".
    override fun getRatio(): String {
        val width: Float = width.toFloat()
        val height: Float = height.toFloat()
        // For 1920x1080 the gcd is 120, giving 1920/120 and 1080/120; float division is why each
        // part prints with ".0".
        val gcd = BigInteger.valueOf(width.toLong()).gcd(BigInteger.valueOf(height.toLong())).toInt()
        return "${width / gcd}:${height / gcd}"
    }

    override fun getPortfolioUrl(): String = url

    companion object {

        val DIFF = object : DiffUtil.ItemCallback<PhotoPexel>() {

            // Width, height and createdAt are not compared, so a change to only those keeps the
            // old binding.
            override fun areContentsTheSame(
                oldItem: PhotoPexel,
                newItem: PhotoPexel
            ): Boolean {
                return oldItem.photographer == newItem.photographer && oldItem.localPath == newItem.localPath && oldItem.searchTags == newItem.searchTags && oldItem.src == newItem.src
            }

            override fun areItemsTheSame(
                oldItem: PhotoPexel,
                newItem: PhotoPexel
            ): Boolean {
                return oldItem.url == newItem.url
            }
        }
    }

}

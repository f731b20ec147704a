/*
 * Gson fills it from API JSON, the local fields record search tags and download state, and
 * parcelize carries it between screens. As an ImageModel it answers list and editor queries from
 * its fields. It prefers larger URLs for the image and smaller ones for thumbnails, and counts as
 * downloaded only when the local file exists.
 */
package com.design.studio.ui.images.unsplash.entity

import android.graphics.Color
import android.os.Parcelable
import app.images.ImageModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.io.File
import java.math.BigInteger

/** An Unsplash photo, as the API sends it and as the PhotoUnsplash table keeps it. */
@Parcelize
data class PhotoUnsplash(
    @SerializedName("id")
    val id: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("color")
    val color: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("alt_description")
    val altDescription: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("liked_by_user")
    val liked_by_user: Boolean,
    @SerializedName("likes")
    val likes: Int,
    @SerializedName("links")
    val links: Links,
    @SerializedName("promoted_at")
    val promotedAt: String?,
    @SerializedName("tags")
    val tags: List<Tag>?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("urls")
    val urls: Urls,
    @SerializedName("user")
    val user: User?,
    @SerializedName("searchTags")
    var searchTags: MutableList<String>?,
    @SerializedName("localPath")
    var localPath: String?,
    @SerializedName("localCreatedAt")
    var localCreatedAt: Long
) : ImageModel, Parcelable {

    /**
     * Not written to the Parcel, so a restored copy starts again at 0.
     */
    @IgnoredOnParcel
    override var downloadingProgress: Int = 0

    @IgnoredOnParcel
    @Transient
    override var modelType: String? = PhotoUnsplash::class.java.simpleName

    override fun getProfileName(): String = user?.name ?: ""

    override fun getImageUrl(): String = urls.full ?: urls.regular ?: ""

    override fun getImagePath(): String? = localPath

    override fun isDownloaded(): Boolean = localPath != null && File(localPath!!).exists()

    /**
     * A missing or malformed colour string makes parseColor throw, and the catch turns that into a
     * transparent background.
     */
    override fun getBackgroundColor(): Int =
        try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.TRANSPARENT
        }

    override fun getThumbUrl(): String = urls.small ?: urls.thumb ?: ""

    override fun getRatio(): String {
        // Both sides are divided by their greatest common divisor as floats. For example, 4000 by
        // 3000 has divisor 1000 and gives "4.0:3.0".
        val gcd = BigInteger.valueOf(width.toLong()).gcd(BigInteger.valueOf(height.toLong())).toInt()
        return "${width.toFloat() / gcd}:${height.toFloat() / gcd}"
    }

    override fun getPortfolioUrl(): String = user?.links?.html ?: user?.portfolioUrl ?: ""
}

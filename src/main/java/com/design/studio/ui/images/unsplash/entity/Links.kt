package com.design.studio.ui.images.unsplash.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The links object of an Unsplash photo or user. */
@Parcelize
data class Links(
    @SerializedName("self")
    val self: String?,
    @SerializedName("html")
    val html: String?,
    @SerializedName("download")
    val download: String?,
    @SerializedName("download_location")
    val downloadLocation: String?
) : Parcelable

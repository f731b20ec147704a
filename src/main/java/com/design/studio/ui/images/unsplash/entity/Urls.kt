package com.design.studio.ui.images.unsplash.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The image sizes of an Unsplash photo. */
@Parcelize
data class Urls(
    @SerializedName("raw")
    val raw: String?,
    @SerializedName("full")
    val full: String?,
    @SerializedName("regular")
    val regular: String?,
    @SerializedName("small")
    val small: String?,
    @SerializedName("thumb")
    val thumb: String?
) : Parcelable

package com.design.studio.ui.images.unsplash.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One tag of an Unsplash photo. */
@Parcelize
data class Tag(
    @SerializedName("title")
    val title: String?
) : Parcelable

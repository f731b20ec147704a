/*
 * Parcelable preset read by Gson, with each field bound to its JSON key; key may be null, while
 * colors, sizes and tags are lists.
 */
package com.design.studio.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2
@Parcelize
data class Preset(
    @field:b_2("name") val name: String,
    @field:b_2("key") val key: String?,
    @field:b_2("color") val color: ArrayList<String>,
    @field:b_2("sizes") val sizes: List<ExportSize>,
    @field:b_2("tags") val tags: List<String>
) : Parcelable

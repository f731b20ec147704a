/*
 * Parcelable quote bound to Gson JSON keys.
 */
package com.design.studio.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2
@Parcelize
data class Quote (
    @field:b_2("id") var id: Int = 0,
    @field:b_2("quoteAuthor") val author: String?,
    @field:b_2("quoteLink") val link: String?,
    @field:b_2("quoteText") val text: String,
    @field:b_2("senderLink") val senderLink: String?,
    @field:b_2("senderName") val senderName: String?
): Parcelable {

    /**
     * For text T and author A this gives T, a newline, then "- A -"; a null or blank author gives
     * T alone.
     */
    val quotation get() = if (author.isNullOrBlank()) text else "$text\n- $author -"
}

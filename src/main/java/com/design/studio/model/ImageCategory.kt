/*
 * Holds an image category's title, colour hex strings and priority.
 */
package com.design.studio.model

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.design.studio.R

data class ImageCategory(
    val title: String = "",
    val colors: ArrayList<String> = arrayListOf(),
    val priority: Int = 0
) {
    /**
     * Empty colours fall back to the app's primary and extra-light primary colours. Otherwise each
     * string goes through Color.parseColor, which throws on unparseable values.
     */
    fun getIntColors(context: Context) = when {
        colors.isEmpty() -> arrayListOf(
            ContextCompat.getColor(context, R.color.colorPrimary),
            ContextCompat.getColor(context, R.color.colorPrimaryExtraLight)
        )
        else -> colors.mapTo(arrayListOf()) { Color.parseColor(it) }
    }
}

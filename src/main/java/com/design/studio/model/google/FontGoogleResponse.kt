/*
 * Gson-mapped response holding a list of FontGoogle items and an optional kind string.
 */
package com.design.studio.model.google

import com.google.gson.annotations.SerializedName as b_2
data class FontGoogleResponse(
    @b_2("items")
    val items: List<FontGoogle>,
    @b_2("kind")
    val kind: String?
)

/*
 * Wraps one search response: the result counts plus the photos read from "hits".
 */
package com.design.studio.model.pixabay

import com.google.gson.annotations.SerializedName as b_2
data class PixabayResponse(

    @b_2("total")
    val total: Int,

    @b_2("totalHits")
    val totalHits: Int,

    @b_2("hits")
    val photos: List<PhotoPixabay>
)

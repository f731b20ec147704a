package com.design.studio.ui.images.unsplash.entity

import com.google.gson.annotations.SerializedName

/** One page of the Unsplash search/photos answer. */
data class SearchResponse(
    @SerializedName("total")
    val total: Int,
    @SerializedName("total_pages")
    val totalPages: Int,
    @SerializedName("results")
    val photos: List<PhotoUnsplash>
)

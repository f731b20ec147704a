/*
 * Gson-mapped page of photo results, carrying the photos plus page number, page size, total count
 * and the next-page link.
 */
package com.design.studio.model.pexel

import com.google.gson.annotations.SerializedName as b_2
data class PexelResponse(
    @b_2("next_page")
    val nextPage: String,
    @b_2("page")
    val page: Int,
    @b_2("per_page")
    val perPage: Int,
    @b_2("photos")
    val photos: List<PhotoPexel>,
    @b_2("total_results")
    val totalResults: Int,
    @b_2("url")
    val url: String
)

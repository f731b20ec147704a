/*
 * Parcelable, Gson-mapped image URLs for one photo at several sizes and crops; PhotoPexel's diff
 * compares these by data-class equality over all eight URLs.
 */
package com.design.studio.model.pexel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2
@Parcelize
data class Src(
    @b_2("landscape")
    val landscape: String,
    @b_2("large")
    val large: String,
    @b_2("large2x")
    val large2x: String,
    @b_2("medium")
    val medium: String,
    @b_2("original")
    val original: String,
    @b_2("portrait")
    val portrait: String,
    @b_2("small")
    val small: String,
    @b_2("tiny")
    val tiny: String,
    ) : Parcelable

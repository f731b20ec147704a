/*
 * Gson maps the JSON keys title and fonts onto a title and a list of font names.
 */
package com.design.studio.ui.editor.common.model.entity

import com.google.gson.annotations.SerializedName as b_2

data class Recommendation(
    @field:b_2("title")
    val title: String = "",
    @field:b_2("fonts")
    val fonts: ArrayList<String> = arrayListOf(),
)

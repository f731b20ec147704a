/*
 * Size record with a single preset colour string, which can be converted to ExportSize.
 */
package com.design.studio.model

import com.google.gson.annotations.SerializedName as JsonKey
data class ExportSizeOld(
    @JsonKey("width")
    var width: Float,
    @JsonKey("height")
    var height: Float,
    @JsonKey("name")
    var name: String = "Default",
    @JsonKey("unit")
    var unit: String = "px",
    @JsonKey("tags")
    val tags: List<String> = emptyList(),
    var presetName: String = "",
    var presetColor: String = "#FFF"
){
    /**
     * Copies the fields across and wraps the single colour in a one-item list. Key stays null and
     * template availability stays false.
     */
    fun toNewExportSize(): ExportSize {
        return ExportSize(width, height, name, unit = unit, tags = tags,
            presetName = presetName, presetColor = arrayListOf(presetColor))
    }
}

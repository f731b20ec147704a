/*
 * Holds one design board as a Parcelable data class with Gson field names: its size, background
 * and an ordered list of stickers. addStickerProps gives new stickers ids from a private counter
 * and keeps the first frame sticker's position by putting a new frame in its place.
 * getStickerProps searches by those ids. duplicate builds a fresh copy under a new timestamp.
 */
package com.design.studio.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.design.studio.model.sticker.StickerData
import com.design.studio.model.sticker.StickerFrameData
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2
@Keep
@Parcelize
data class Board(
    @b_2(value = "id") var id: Long = 0,
    @b_2(value = "title") var title: String = "",
    @b_2(value = "exportSize") var exportSize: ExportSize = ExportSize(),
    @b_2(value = "width") var width: Int = 0,
    @b_2(value = "height") var height: Int = 0,
    @b_2(value = "thumbPath") var thumbPath: String? = null,
    @b_2(value = "backgroundColor") var backgroundColor: Colorx = Colorx.TRANSPARENT,
    @b_2(value = "backgroundImagePath") var backgroundImagePath: String? = null,
    @b_2(value = "stockBackground") var stockBackground: StockBackground? = null,
    @b_2(value = "isCompleted") var isCompleted: Boolean = false,
    @b_2(value = "stickers") var stickers: MutableList<StickerData> = mutableListOf(),
    @b_2(value = "createdAt") var createdAt: Long = System.currentTimeMillis(),
    @b_2(value = "updatedAt") var updatedAt: Long = 0,
    @b_2(value = "contentCategory") var contentCategory: String? = null,
) : Parcelable {
    /**
     * This counter is not written to a parcel, so a board restored from one counts again from 0.
     */
    @IgnoredOnParcel
    private var genStickerId = 0

    /**
     * Built from createdAt, so createdAt 1700 gives "Board1700", and boards created in the same
     * millisecond share a folder name.
     */
    val folderName : String get() {
        return "Board$createdAt"
    }

    val contentCategoryOrDefault : String get() {
        return contentCategory ?: "Generic"
    }

    /**
     * An id of 0 means unassigned. With the counter at 3, an id-0 sticker gets 4 and the counter
     * becomes 4, while a sticker with id 7 raises the counter to 7.
     */
    fun addStickerProps(data: StickerData) {
        if(data.id == 0) {
            genStickerId++
            data.id = genStickerId
        } else {
            if(data.id > genStickerId) {
                genStickerId = data.id
            }
        }
        // Index of the first frame sticker, -1 if none
        var frameIndex = -1
        // return@forEachIndexed only skips to the next element, so every sticker is visited, and
        // the frameIndex < 0 check keeps the first frame found.
        stickers.forEachIndexed { index, sticker ->
            if (frameIndex < 0 && sticker is StickerFrameData) {
                frameIndex = index
                return@forEachIndexed
            }
        }

        // A new frame takes the place of the first existing frame, so [text, frame, image] plus
        // frame F gives [text, F, image]. Any other sticker, or a frame when no frame exists, is
        // appended.
        if(data is StickerFrameData && frameIndex >= 0) {
            stickers.removeAt(frameIndex)
            stickers.add(frameIndex, data)
        } else {
            stickers.add(data)
        }
    }

    /**
     * Removes the first element equal to data and leaves the id counter untouched.
     */
    fun removeStickerProps(data: StickerData) {
        stickers.remove(data)
    }

    /**
     * Matches index against sticker ids, not list positions. The loop does not stop early, so with
     * repeated ids the last match wins, and null comes back when nothing matches.
     */
    fun getStickerProps(index : Int) : StickerData? {
        var sticker: StickerData? = null
        stickers.forEach {
            if(it.id == index) {
                sticker = it
            }
        }
        return sticker
    }

    /**
     * The result keeps id 0 and gets its own stickers list holding this board's sticker objects, and shares other object references. The
     * title gets a suffix like "Poster-<millis>", and createdAt changes, so getFolderName differs.
     */
    fun duplicate(): Board {
        // One timestamp feeds the title suffix, createdAt and updatedAt, so the three agree.
        val currentTimeMillis = System.currentTimeMillis()
        return Board().copy(
            title = "$title-$currentTimeMillis",
            exportSize = exportSize,
            width = width,
            height = height,
            thumbPath = thumbPath,
            backgroundColor = backgroundColor,
            backgroundImagePath = backgroundImagePath,
            stockBackground = stockBackground,
            isCompleted = isCompleted,
            stickers = stickers.toMutableList(),
            createdAt = currentTimeMillis,
            updatedAt = currentTimeMillis,
            contentCategory = contentCategory
        )
    }

    companion object {
        /**
         * DEFAULT is one shared instance of a mutable class, so a change made to it is seen by
         * every caller.
         */
        @JvmStatic
        val DEFAULT: Board = Board(
            title = "Default",
            exportSize = ExportSize.DEFAULT
        )
    }
}

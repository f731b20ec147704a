/*
 * Maps sticker data to Layer rows for a RecyclerView: obtain builds a row from a sticker, DIFF
 * lets DiffUtil match rows by id, and icon picks a drawable from the type.
 */
package com.design.studio.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.design.studio.R
import com.design.studio.model.sticker.StickerData
import com.design.studio.model.sticker.StickerImageData
import com.design.studio.model.sticker.StickerTextData

@Keep
data class Layer(
    val id: Int,
    val title: String,
    val imagePath: String?,
    val type: StickerType,
    var visible: Boolean,
    var isSelected: Boolean,
) {
    companion object {
        fun obtain(sticker: StickerData): Layer {
            // Any sticker other than StickerTextData is typed IMAGE.
            val type =
                if (sticker is StickerTextData) StickerType.TEXT
                else StickerType.IMAGE
            val imagePath =
                if (sticker is StickerImageData) sticker.assetPath
                else null
            // New layers start unselected.
            return Layer(sticker.id, sticker.name, imagePath, type, sticker.isVisible, false)
        }

        val DIFF = object : DiffUtil.ItemCallback<Layer>() {
            override fun areItemsTheSame(oldItem: Layer, newItem: Layer) = oldItem.id == newItem.id
            // visible and isSelected are left out, so a change to only those fields is not seen as
            // a content change.
            override fun areContentsTheSame(oldItem: Layer, newItem: Layer) =
                oldItem.title == newItem.title && oldItem.type == newItem.type
        }
    }

    val icon: Int
        get() = when {
            type == StickerType.IMAGE -> R.drawable.ic_picture_24
            else -> R.drawable.text_24
        }
}

/*
 * Describes a content collection by title, optional folder, counts, priority, flags and string
 * lists, and moves it through an Android Parcel by hand. The parcel carries no field names, so
 * writeToParcel and the CREATOR must keep the same order and types. The storage folder falls back
 * to the title when none is set.
 */
package com.design.studio.ui.editor.common.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ContentCollection(
    val title: String = "",
    val folder: String? = null,
    val vectors: Int = 0,
    val images: Int = 0,
    val priority: Int = 0,
    var isAvailable: Boolean = false,
    var isFree: Boolean = false,
    var sizes: MutableList<String> = mutableListOf(),
    var tags: MutableList<String> = mutableListOf(),
) : Parcelable {

    /**
     * A null or empty folder yields the title, so title Flowers with folder "" resolves to
     * Flowers.
     */
    val firebaseFolder: String get() = if (folder.isNullOrEmpty()) title else folder

    override fun describeContents(): Int = 0

    override fun toString(): String = """"$title 
            folder: $folder
            vectors: $vectors
            images: $images
            available: $isAvailable
            free: $isFree
            sizes: $sizes
            tags: $tags
        """.trimIndent()

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(folder)
        out.writeInt(vectors)
        out.writeInt(images)
        out.writeInt(priority)
        out.writeInt(if (isAvailable) 1 else 0)
        out.writeInt(if (isFree) 1 else 0)
        out.writeStringList(sizes)
        out.writeStringList(tags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentCollection> = object : Parcelable.Creator<ContentCollection> {
            override fun createFromParcel(parcel: Parcel): ContentCollection {
                // Reads must follow the write order exactly; title and both lists are written from
                // non-null properties, which the non-null assertions depend on.
                return ContentCollection(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                )
            }

            override fun newArray(size: Int): Array<ContentCollection?> = arrayOfNulls(size)
        }
    }
}

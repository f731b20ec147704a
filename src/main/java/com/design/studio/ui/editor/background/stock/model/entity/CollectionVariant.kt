/*
 * Holds vector and image counts plus a free flag and moves them through an Android Parcel by hand:
 * three ints written and read back in the same order.
 */
package com.design.studio.ui.editor.background.stock.model.entity

import android.os.Parcel
import android.os.Parcelable

data class CollectionVariant(
    val vectors: Int = 0,
    val images: Int = 0,
    val isFree: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(vectors)
        out.writeInt(images)
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        out.writeInt(if (isFree) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionVariant> = object : Parcelable.Creator<CollectionVariant> {
            override fun createFromParcel(parcel: Parcel): CollectionVariant {
                return CollectionVariant(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<CollectionVariant?> = arrayOfNulls(size)
        }
    }
}

/*
 * Lets a clip art type, an integer id plus a title, travel between Android components as a
 * Parcelable.
 */
package com.design.studio.model.svg

import android.os.Parcel
import android.os.Parcelable

data class ClipArtType(val id: Int, val title: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClipArtType> {
        override fun createFromParcel(parcel: Parcel): ClipArtType {
            // Reads the id and then the title, matching the write order; a null title throws here.
            return ClipArtType(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ClipArtType?> {
            return arrayOfNulls(size)
        }
    }
}

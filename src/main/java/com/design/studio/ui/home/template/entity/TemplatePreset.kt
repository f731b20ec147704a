/*
 * Holds one template category preset, filled by Gson from the JSON names in the annotations and
 * passed between Android components as a Parcelable. getCategoryKey builds a slug from key,
 * falling back to name.
 */
package com.design.studio.ui.home.template.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
data class TemplatePreset(
    @b_2("name") val name: String = "",
    @b_2("key") val key: String? = null,
    @b_2("icon") val icon: String = "",
    @b_2("priority") val priority: Int = 0,
    @b_2("isAvailable") var isAvailable: Boolean = false,
    @b_2(value = "tags") var tags: List<String> = ArrayList(),
    @b_2(value = "presets") var presets: List<String> = ArrayList()
) : Parcelable {


    /**
     * Trims, lowercases, then turns each single space into a hyphen, so key null and name " Social
     * Media" gives "social-media"; two spaces in a row become two hyphens.
     */
    fun getCategoryKey() = getCategory().trim().lowercase().replace(" ", "-")
    fun getCategory(): String {
        return key ?: name
    }

    companion object CREATOR : Parcelable.Creator<TemplatePreset> {
        override fun createFromParcel(parcel: Parcel): TemplatePreset {
            // Reads must follow writeToParcel's exact order; name, icon and both lists are always
            // written, so the !! reads hold for parcels made by that method.
            return TemplatePreset(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
                )
        }

        override fun newArray(size: Int): Array<TemplatePreset?> {
            return arrayOfNulls(size)
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(key)
        parcel.writeString(icon)
        parcel.writeInt(priority)
        // Parcel has no boolean write here, so the flag travels as 1 or 0 and is read back as "not
        // 0".
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeStringList(tags)
        parcel.writeStringList(presets)
    }

}

/*
 * Holds a chosen category's id with an optional name and image URL, and lets it travel in a
 * Parcel. writeToParcel and CREATOR handle the three strings in one fixed order, with id first.
 */
package com.renretix.food_home.presentation.screen.food_home.filter

import android.os.Parcel
import android.os.Parcelable

data class SelectedCategory(
    val id: String,
    val name: String? = null,
    val imageUrl: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedCategory> = object : Parcelable.Creator<SelectedCategory> {
            // Reads the strings in the order writeToParcel wrote them; the !! makes a parcel whose
            // first string is null throw instead of yielding a null id.
            override fun createFromParcel(parcel: Parcel) =
                SelectedCategory(parcel.readString()!!, parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<SelectedCategory>(size)
        }
    }
}

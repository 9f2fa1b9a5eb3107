/*
 * Carries a chosen filter id and its parent id across a Parcel, writing the two strings in order
 * and reading them back the same way.
 */
package com.renretix.food_home.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Model representing the selected filter.
 */
data class FilterSelection(val id: String, val parentId: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(parentId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FilterSelection> {
        /**
         * Both reads are asserted non-null, so a parcel holding a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): FilterSelection =
            FilterSelection(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<FilterSelection?> = arrayOfNulls(size)
    }
}

/*
 * Key-and-text pair that can travel through an Android Parcel; writeToParcel and CREATOR must
 * handle the two strings in the same order.
 */
package com.renretix.raf.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class Rule(
    val key: String,
    val text: String,
) : Parcelable {
    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.run {
            writeString(key)
            writeString(text)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rule> {
        override fun createFromParcel(parcel: Parcel): Rule {
            // Reads key, then text, matching the write order; a null string from the parcel throws
            // at the !! assertion.
            return Rule(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Rule?> {
            return arrayOfNulls(size)
        }
    }
}

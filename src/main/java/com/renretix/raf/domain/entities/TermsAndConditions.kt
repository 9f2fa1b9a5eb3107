/*
 * Title-and-description pair that is written to an Android Parcel as two strings.
 */
package com.renretix.raf.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class TermsAndConditions(
    val title: String,
    val description: String,
) : Parcelable {
    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.run {
            // Title goes first because createFromParcel reads in this order; swapping these lines
            // would swap the two fields on the way back.
            writeString(title)
            writeString(description)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermsAndConditions> {
        override fun createFromParcel(parcel: Parcel): TermsAndConditions {
            return TermsAndConditions(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TermsAndConditions?> {
            return arrayOfNulls(size)
        }
    }
}

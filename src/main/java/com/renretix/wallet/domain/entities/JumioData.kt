/*
 * Holds identity details from a document scan and makes them Parcelable so they can pass between
 * Android components. The init block normalizes one-letter gender codes. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, and the CREATOR companion rebuilds
 * instances from a Parcel.
 */
package com.renretix.wallet.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.renretix.models.extensions.empty
import java.util.Date

class JumioData(
    val scanReference: String,
    val firstName: String,
    val lastName: String,
    val idNumber: String,
    var gender: String,
    val dob: Date,
    val documentType: String,
    val placeOfBirth: String
) : Parcelable {

    init {
        // Single-letter gender codes are mapped to their full names
        if (gender.length == 1) {
            // "M" becomes "man" and "F" becomes "woman"; any other single letter, such as "X",
            // becomes empty, and longer values are kept as given.
            this.gender = if (this.gender == MALE) {
                MAN
            } else if (this.gender == FEMALE) {
                WOMAN
            } else {
                String.empty()
            }
        }
    }

    /**
     * Throws if a string slot was written as null; init runs again here, but an already mapped
     * gender such as "man" is longer than one character and passes unchanged.
     */
    constructor(fromParcel: Parcel) : this(
            fromParcel.readString()!!,
            fromParcel.readString()!!,
            fromParcel.readString()!!,
            fromParcel.readString()!!,
            fromParcel.readString()!!,
            Date(fromParcel.readLong()),
            fromParcel.readString()!!,
            fromParcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(scanReference)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(idNumber)
        dest.writeString(gender)
        // The date is stored as epoch milliseconds and rebuilt with Date(long).
        dest.writeLong(dob.time)
        dest.writeString(documentType)
        dest.writeString(placeOfBirth)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<JumioData> {
        const val MAN = "man"
        const val WOMAN = "woman"
        private const val FEMALE = "F"
        private const val MALE = "M"

        override fun createFromParcel(source: Parcel): JumioData = JumioData(source)
        override fun newArray(size: Int): Array<JumioData?> = arrayOfNulls(size)
    }

}

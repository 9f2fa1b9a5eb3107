/*
 * Holds an optional chosen date, fixed minimum and maximum bounds and an optional status, and
 * makes them Parcelable so the value can be written to and rebuilt from a Parcel. The parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them. Equality and
 * hashing cover all four fields.
 */
package com.renretix.my_profile.views.register.dataRegister.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class Birthday(var value: Date?,
               val minimumDate: Date,
               val maximumDate: Date,
               var status: BirthdayStatus?) : Parcelable {

    /**
     * The read order (value, minimumDate, maximumDate, then an int flag) must match writeToParcel.
     * A flag of 0 means a null status; otherwise the enum name follows. Reordering either side
     * alone would misread the parcel.
     */
    constructor(source: Parcel) : this(
            source.readSerializable() as Date?,
            source.readSerializable() as Date,
            source.readSerializable() as Date,
            if (source.readInt() == 0) null else BirthdayStatus.valueOf(source.readString()!!)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(value)
            writeSerializable(minimumDate)
            writeSerializable(maximumDate)
            // The local copy lets the mutable property smart-cast to non-null in the else branch.
            val status = status
            // The presence flag comes before the name, so the reader knows whether a string
            // follows.
            if (status == null) writeInt(0) else {
                writeInt(1)
                writeString(status.name)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Birthday) return false
        if (value != other.value) return false
        if (minimumDate != other.minimumDate) return false
        if (maximumDate != other.maximumDate) return false
        if (status != other.status) return false
        return true
    }

    /**
     * This uses the same four fields equals compares, so equal instances hash alike. A null value
     * or status contributes 0.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + minimumDate.hashCode()
        result = 31 * result + maximumDate.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Birthday(value=$value, minimumDate=$minimumDate, maximumDate=$maximumDate, status=$status)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Birthday> = object : Parcelable.Creator<Birthday> {
            override fun createFromParcel(source: Parcel): Birthday = Birthday(source)
            override fun newArray(size: Int): Array<Birthday?> = arrayOfNulls(size)
        }
    }
}

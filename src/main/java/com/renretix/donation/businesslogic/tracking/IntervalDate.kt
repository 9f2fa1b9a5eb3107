/*
 * Holds a time range whose start is required and whose end may be null, both defaulting to the
 * current time. It parcels them as two serialized Dates, the start first and then the end.
 */
package com.renretix.donation.businesslogic.tracking

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

internal data class IntervalDate(
    private val from: Date = Date(),
    private val to: Date? = Date()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntervalDate> {
            override fun createFromParcel(parcel: Parcel): IntervalDate {
                return IntervalDate(
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<IntervalDate?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(from)
        parcel.writeSerializable(to)
    }

    override fun describeContents(): Int {
        return 0
    }
}

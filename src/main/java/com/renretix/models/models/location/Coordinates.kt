/*
 * Immutable latitude and longitude pair that parcels as two doubles in that order. equals compares
 * the values' bit patterns, so NaN equals NaN while 0.0 and -0.0 differ. hashCode uses
 * Double.hashCode, which also works from the bits, so the two stay consistent.
 */
package com.renretix.models.models.location

import android.os.Parcel
import android.os.Parcelable

class Coordinates (
        val latitude: Double,
        val longitude: Double
) : Parcelable {

    /**
     * getLat and getLng return the same values as the public latitude and longitude properties.
     */
    fun getLat() = this.latitude

    fun getLng() = this.longitude

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    override fun toString(): String {
        return "Coordinates(latitude=$latitude, longitude=$longitude)"
    }

    override fun equals(other: Any?): Boolean {
        if(other !is Coordinates){
            return false
        }
        return latitude.toBits() == other.latitude.toBits() && longitude.toBits() == other.longitude.toBits()
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }


    companion object CREATOR : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates {
            // Kotlin evaluates arguments left to right, so latitude is read before longitude, matching the
            // write order.
            return Coordinates(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }


}

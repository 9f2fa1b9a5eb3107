package com.renretix.models.models.location

import android.os.Parcel
import android.os.Parcelable

/**
 * Plain value holder; equality is exact double comparison, with no tolerance for rounding.
 */
class Coordinates (
        private val lat: Double,
        private val lng: Double
) : Parcelable {

    fun getLat() = this.lat

    fun getLng() = this.lng

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)
    }

    override fun toString(): String {
        return "Coordinates(lat=$lat, lng=$lng)"
    }

    override fun equals(other: Any?): Boolean {
        if(other !is Coordinates){
            return false
        }
        // Double equality here treats NaN as equal to NaN and 0.0 as differing from -0.0,
        // consistent with hashCode.
        return lat == other.lat && lng == other.lng
    }

    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + lng.hashCode()
        return result
    }


    companion object CREATOR : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates {
            // Kotlin evaluates arguments left to right, so lat is read before lng, matching the
            // write order.
            return Coordinates(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Wraps a Play services location result so it can be used where the shared LocationResult
 * interface is expected. Locations are read straight from the wrapped object, and parcelling is
 * delegated to it.
 */
package com.renretix.location.services.locationservices

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.renretix.location.utils.ParcelableWrapper

class LocationResult(
    override val original: com.google.android.gms.location.LocationResult
) : ParcelableWrapper<com.google.android.gms.location.LocationResult>(original),
    com.renretix.commons.location.locationservices.LocationResult {

    /**
     * Null when the wrapped result holds no location.
     */
    override val lastLocation: Location?
        get() = original.lastLocation

    /** A copy of the result's locations, oldest first. */
    override val locations: MutableList<Location>
        get() = original.locations.toMutableList()

    /**
     * Writes exactly the wrapped result's parcel form, so createFromParcel must read it back with
     * the same Play services CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        original?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationResult> = LocationResultCreator()
    }

    class LocationResultCreator : Parcelable.Creator<LocationResult> {

        override fun createFromParcel(parcel: Parcel): LocationResult {
            return LocationResult(com.google.android.gms.location.LocationResult.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<LocationResult?> = arrayOfNulls(size)
    }

}

/*
 * Wraps GoogleMapOptions behind the shared MapOptions interface. Callers build one with the
 * no-argument constructor, which starts from default GoogleMapOptions. The private constructor is
 * reached only from the creator when unparcelling.
 */
package com.renretix.location.view.maps

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.GoogleMapOptions
import com.renretix.location.utils.ParcelableWrapper
import com.renretix.commons.location.maps.MapOptions as CPMapOptions

class MapOptions private constructor(
    override val original: GoogleMapOptions?
) : ParcelableWrapper<GoogleMapOptions>(original), CPMapOptions {
    constructor() : this(GoogleMapOptions())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        original?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapOptions> = MapOptionsCreator()
    }

    class MapOptionsCreator : Parcelable.Creator<MapOptions> {
        override fun createFromParcel(parcel: Parcel): MapOptions {
            return MapOptions(GoogleMapOptions.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MapOptions?> {
            return arrayOfNulls(size)
        }
    }
}

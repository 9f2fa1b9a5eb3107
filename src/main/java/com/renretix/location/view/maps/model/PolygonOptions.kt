/*
 * Wraps Play services PolygonOptions behind the shared PolygonOptions interface and parcels it
 * through the wrapped object in both directions.
 */
package com.renretix.location.view.maps.model

import android.os.Parcel
import android.os.Parcelable
import com.renretix.location.utils.ParcelableWrapper
import com.google.android.gms.maps.model.PolygonOptions as GooglePolygonOptions
import com.renretix.commons.location.maps.model.PolygonOptions as CPPolygonOptions

class PolygonOptions(
    override val original: GooglePolygonOptions
) : ParcelableWrapper<GooglePolygonOptions>(original), CPPolygonOptions {
    /**
     * Starts from an empty GooglePolygonOptions with no points, which callers can then configure
     * through original.
     */
    constructor() : this(GooglePolygonOptions())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        original?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolygonOptions> = PolygonOptionsCreator()
    }

    class PolygonOptionsCreator : Parcelable.Creator<PolygonOptions> {
        /**
         * Each call yields a new wrapper around a newly read Google object.
         */
        override fun createFromParcel(parcel: Parcel): PolygonOptions {
            return PolygonOptions(GooglePolygonOptions.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PolygonOptions?> {
            return arrayOfNulls(size)
        }
    }
}

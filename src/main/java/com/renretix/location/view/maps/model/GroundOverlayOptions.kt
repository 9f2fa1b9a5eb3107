/*
 * Wraps Play services GroundOverlayOptions for the shared GroundOverlayOptions interface. The
 * class adds no fields of its own, so its parcel form is the wrapped object's. A round trip is
 * writeToParcel followed by createFromParcel.
 */
package com.renretix.location.view.maps.model

import android.os.Parcel
import android.os.Parcelable
import com.renretix.location.utils.ParcelableWrapper
import com.google.android.gms.maps.model.GroundOverlayOptions as GoogleGroundOverlayOptions
import com.renretix.commons.location.maps.model.GroundOverlayOptions as CPGroundOverlayOptions

class GroundOverlayOptions(
    override val original: GoogleGroundOverlayOptions
) : ParcelableWrapper<GoogleGroundOverlayOptions>(original), CPGroundOverlayOptions {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        original?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroundOverlayOptions> = GroundOverlayOptionsCreator()
    }

    class GroundOverlayOptionsCreator : Parcelable.Creator<GroundOverlayOptions> {
        override fun createFromParcel(parcel: Parcel): GroundOverlayOptions {
            // Reads from the parcel's current position, so it must start where writeToParcel began
            // writing.
            return GroundOverlayOptions(GoogleGroundOverlayOptions.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GroundOverlayOptions?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps Play services TileOverlayOptions behind the shared TileOverlayOptions interface.
 * writeToParcel hands the parcel to the wrapped object, and TileOverlayOptionsCreator reads it
 * back with the Google CREATOR and wraps the result.
 */
package com.renretix.location.view.maps.model

import android.os.Parcel
import android.os.Parcelable
import com.renretix.location.utils.ParcelableWrapper
import com.google.android.gms.maps.model.TileOverlayOptions as GoogleTileOverlayOptions
import com.renretix.commons.location.maps.model.TileOverlayOptions as CPTileOverlayOptions

class TileOverlayOptions(
    override val original: GoogleTileOverlayOptions
) : ParcelableWrapper<GoogleTileOverlayOptions>(original), CPTileOverlayOptions {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        original?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileOverlayOptions> = TileOverlayOptionsCreator()
    }

    class TileOverlayOptionsCreator : Parcelable.Creator<TileOverlayOptions> {
        override fun createFromParcel(parcel: Parcel): TileOverlayOptions {
            // Reads from the parcel's current position, so the data must have been written by this
            // class's writeToParcel or by GoogleTileOverlayOptions directly.
            return TileOverlayOptions(GoogleTileOverlayOptions.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TileOverlayOptions?> {
            return arrayOfNulls(size)
        }
    }
}

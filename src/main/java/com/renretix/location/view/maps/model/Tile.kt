/*
 * Wraps a Play services Tile for the shared Tile interface. It parcels by delegating to the
 * wrapped tile, and the Google CREATOR rebuilds the tile on read.
 */
package com.renretix.location.view.maps.model

import android.os.Parcel
import android.os.Parcelable
import com.renretix.location.utils.ParcelableWrapper
import com.google.android.gms.maps.model.Tile as GoogleTile
import com.renretix.commons.location.maps.model.Tile as CPTile

class Tile(
    override val original: GoogleTile
) : ParcelableWrapper<GoogleTile>(original), CPTile {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        original.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tile> = TileCreator()
    }

    class TileCreator : Parcelable.Creator<Tile> {
        override fun createFromParcel(parcel: Parcel): Tile {
            return Tile(GoogleTile.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Tile?> {
            return arrayOfNulls(size)
        }
    }
}

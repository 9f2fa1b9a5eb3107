package com.renretix.location.view.maps.model

import android.os.Parcel
import android.os.Parcelable
import com.renretix.location.utils.ParcelableWrapper
import com.huawei.hms.maps.model.Tile as HuaweiTile
import com.renretix.commons.location.maps.model.Tile as CPTile

class Tile(
    override val original: HuaweiTile
) : ParcelableWrapper<HuaweiTile>(original), CPTile {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // original is non-null here, so the write is unconditional.
        original.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tile> = TileCreator()
    }

    class TileCreator : Parcelable.Creator<Tile> {
        override fun createFromParcel(parcel: Parcel): Tile {
            // Unparceling delegates to the library CREATOR, matching the layout writeToParcel
            // produced.
            return Tile(HuaweiTile.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Tile?> {
            return arrayOfNulls(size)
        }
    }
}

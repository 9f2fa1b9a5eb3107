/*
 * Wraps Play services CircleOptions behind the shared CircleOptions interface. It is made
 * Parcelable by delegating writes to the wrapped object and reading back through the Google
 * class's own CREATOR.
 */
package com.renretix.location.view.maps.model

import android.os.Parcel
import android.os.Parcelable
import com.renretix.location.utils.ParcelableWrapper
import com.google.android.gms.maps.model.CircleOptions as GoogleCircleOptions
import com.renretix.commons.location.maps.model.CircleOptions as CPCircleOptions

class CircleOptions(
    override val original: GoogleCircleOptions
) : ParcelableWrapper<GoogleCircleOptions>(original), CPCircleOptions {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        original?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircleOptions> = CircleOptionsCreator()
    }

    class CircleOptionsCreator : Parcelable.Creator<CircleOptions> {
        override fun createFromParcel(parcel: Parcel): CircleOptions {
            return CircleOptions(GoogleCircleOptions.CREATOR.createFromParcel(parcel))
        }

        /**
         * Supplies the typed array that Parcel needs when reading arrays of CircleOptions, with
         * every slot starting as null.
         */
        override fun newArray(size: Int): Array<CircleOptions?> {
            return arrayOfNulls(size)
        }
    }
}

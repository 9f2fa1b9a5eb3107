/*
 * Pairs a DeliveryDate with an available count and parcels them, the date first and the count
 * second, in the order createFromParcel reads them back.
 */
package com.renretix.donation.businesslogic.tracking

import android.os.Parcel
import android.os.Parcelable

import com.renretix.models.models.shopping.DeliveryDate

data class PreOrderOptions(
    private val date: DeliveryDate,
    private val available: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreOrderOptions> {
            override fun createFromParcel(parcel: Parcel): PreOrderOptions {
                return PreOrderOptions(
                    parcel.readParcelable<DeliveryDate>(PreOrderOptions::class.java.classLoader)!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PreOrderOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(date, flags)
        parcel.writeInt(available)
    }

    override fun describeContents(): Int {
        return 0
    }
}

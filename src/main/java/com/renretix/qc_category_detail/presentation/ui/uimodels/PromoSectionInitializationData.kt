/*
 * Carries a vendor id and an optional extras string through a Parcel. writeToParcel writes the
 * long and then the string, and CREATOR reads them back in that same order.
 */
package com.renretix.qc_category_detail.presentation.ui.uimodels

import android.os.Parcel
import android.os.Parcelable

data class PromoSectionInitializationData(val vendorId: Long, val extras: String?) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(vendorId)
        dest.writeString(extras)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromoSectionInitializationData> {
            // Reads must follow the write order, the long before the string, or the fields come
            // back misread.
            override fun createFromParcel(parcel: Parcel) = PromoSectionInitializationData(
                parcel.readLong(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PromoSectionInitializationData?>(size)
        }
    }
}

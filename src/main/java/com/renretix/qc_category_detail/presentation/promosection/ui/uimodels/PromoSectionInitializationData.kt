/*
 * Carries the vendor id and an optional extras string into the promo section screen as an intent
 * extra, using a hand-written Parcelable. writeToParcel and CREATOR must keep the same field
 * order: the long first, then the nullable string.
 */
package com.renretix.qc_category_detail.presentation.promosection.ui.uimodels

import android.os.Parcel
import android.os.Parcelable

data class PromoSectionInitializationData(
    val vendorId: Long,
    val extras: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(vendorId)
        dest.writeString(extras)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PromoSectionInitializationData> = object : Parcelable.Creator<PromoSectionInitializationData> {
            override fun createFromParcel(parcel: Parcel): PromoSectionInitializationData {
                // Reads the fields in the same order writeToParcel wrote them; a null extras value
                // is written and read back as null.
                return PromoSectionInitializationData(parcel.readLong(), parcel.readString())
            }

            override fun newArray(size: Int): Array<PromoSectionInitializationData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

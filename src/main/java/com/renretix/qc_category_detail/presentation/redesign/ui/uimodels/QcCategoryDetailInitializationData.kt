package com.renretix.qc_category_detail.presentation.redesign.ui.uimodels

import android.os.Parcel
import android.os.Parcelable

/** What the redesigned category screen is opened with: the shop, the link's other parameters, category and catalog. */
data class QcCategoryDetailInitializationData(
    val vendorId: Long,
    val others: String?,
    val categoryId: String,
    val catalogId: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(vendorId)
        parcel.writeString(others)
        parcel.writeString(categoryId)
        parcel.writeString(catalogId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QcCategoryDetailInitializationData> =
            object : Parcelable.Creator<QcCategoryDetailInitializationData> {
                override fun createFromParcel(parcel: Parcel) = QcCategoryDetailInitializationData(
                    parcel.readLong(), parcel.readString(), parcel.readString()!!, parcel.readString(),
                )

                override fun newArray(size: Int) = arrayOfNulls<QcCategoryDetailInitializationData>(size)
            }
    }
}

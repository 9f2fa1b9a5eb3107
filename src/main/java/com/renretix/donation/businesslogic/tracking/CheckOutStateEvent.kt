/*
 * Carries a checkout snapshot between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, and each pre-order option
 * goes through PreOrderOptions' own parcel code.
 */
package com.renretix.donation.businesslogic.tracking

import android.os.Parcel
import android.os.Parcelable

data class CheckOutStateEvent(
    val shopId: Long,
    val businessType: String,
    val preOrderOptions: List<PreOrderOptions>,
    val orderContent: String,
    val paymentMethodSelected: String,
    val discount: String,
    val cartGuid: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckOutStateEvent> {
            override fun createFromParcel(parcel: Parcel): CheckOutStateEvent {
                return CheckOutStateEvent(
                    parcel.readLong(),
                    parcel.readString()!!,
                    // size followed by the elements, without per-element null markers
                    List(parcel.readInt()) { PreOrderOptions.CREATOR.createFromParcel(parcel) },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CheckOutStateEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(shopId)
        parcel.writeString(businessType)
        // The count lets the reader size the list; with two options the parcel holds 2, followed
        // by both options' fields back to back.
        parcel.writeInt(preOrderOptions.size)
        preOrderOptions.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(orderContent)
        parcel.writeString(paymentMethodSelected)
        parcel.writeString(discount)
        parcel.writeString(cartGuid)
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}

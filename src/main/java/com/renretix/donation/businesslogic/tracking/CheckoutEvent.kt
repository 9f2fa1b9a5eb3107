package com.renretix.donation.businesslogic.tracking

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

/**
 * Field order in writeToParcel and createFromParcel must match one to one; inserting a field means
 * changing both at the same position.
 */
internal data class CheckoutEvent(
    private var shopId: Long = 0,
    private var orderPreOrder: Boolean = false,
    private var asap: Boolean = false,
    private var cartValue: Double = 0.0,
    private var currencyCode: String = "",
    private var businessType: String = "",
    private var localTimestamp: Date = Date(),
    private var orderPreOrderDetail: IntervalDate = IntervalDate(),
    private var orderPreOrderOptions: MutableList<PreOrderOptions> = mutableListOf(),
    private var orderContent: String = "",
    private var paymentMethodSelected: String = "",
    private var discount: String = "",
    private var cartGuid: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutEvent> {
            override fun createFromParcel(parcel: Parcel): CheckoutEvent {
                return CheckoutEvent(
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    IntervalDate.CREATOR.createFromParcel(parcel),
                    // size followed by the elements, without per-element null markers
                    MutableList(parcel.readInt()) { PreOrderOptions.CREATOR.createFromParcel(parcel) },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CheckoutEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(shopId)
        parcel.writeInt(if (orderPreOrder) 1 else 0)
        parcel.writeInt(if (asap) 1 else 0)
        parcel.writeDouble(cartValue)
        parcel.writeString(currencyCode)
        parcel.writeString(businessType)
        // Serialized Date rather than a long, so the reader casts the result of readSerializable
        // back to Date.
        parcel.writeSerializable(localTimestamp)
        orderPreOrderDetail.writeToParcel(parcel, flags)
        // Size prefix lets createFromParcel rebuild the list; elements are written directly with
        // no per-element null marker.
        parcel.writeInt(orderPreOrderOptions.size)
        orderPreOrderOptions.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(orderContent)
        parcel.writeString(paymentMethodSelected)
        parcel.writeString(discount)
        parcel.writeString(cartGuid)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Accumulates the data of a checkout tracking event through chained setters and moves it between
 * Android components as a Parcelable. Every field has a default, so an event can be created empty
 * and filled step by step; each add or is method returns the same instance. writeToParcel and
 * CREATOR must keep the same field order. The nested IntervalDate and PreOrderOptions are written
 * inline with their own parcel code rather than with class markers.
 */
package com.renretix.donation.businesslogic.tracking

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

internal data class CheckoutEvent(
    var shopId: Long = 0,
    var orderPreOrder: Boolean = false,
    var asap: Boolean = false,
    var cartValue: Double = 0.0,
    var currencyCode: String = "",
    var businessType: String = "",
    var localTimestamp: Date = Date(),
    var orderPreOrderDetail: IntervalDate = IntervalDate(),
    var orderPreOrderOptions: MutableList<PreOrderOptions> = mutableListOf(),
    var orderContent: String = "",
    var paymentMethodSelected: String = "",
    var discount: String = "",
    var cartGuid: String = ""
) : Parcelable {
    // Builder forms the tracking uses: each sets one field and returns this event.
    fun addShopId(shopId: Long) = apply { this.shopId = shopId }
    fun isOrderPreOrder(orderPreOrder: Boolean) = apply { this.orderPreOrder = orderPreOrder }
    fun isASAP(asap: Boolean) = apply { this.asap = asap }
    fun addCartValue(cartValue: Double) = apply { this.cartValue = cartValue }
    fun addCurrency(currencyCode: String) = apply { this.currencyCode = currencyCode }
    fun addBusinessType(businessType: String) = apply { this.businessType = businessType }
    fun addOrderPreOrderDetail(detail: IntervalDate) = apply { this.orderPreOrderDetail = detail }
    /**
     * Copies the given list, so later changes to the caller's list do not alter this event.
     */
    fun addOrderPreOrderOptions(options: List<PreOrderOptions>) = apply { this.orderPreOrderOptions = options.toMutableList() }
    fun addOrderContent(orderContent: String) = apply { this.orderContent = orderContent }
    fun addPaymentMethod(paymentMethod: String) = apply { this.paymentMethodSelected = paymentMethod }
    fun addDiscount(discount: String) = apply { this.discount = discount }
    fun addCartGuid(cartGuid: String) = apply { this.cartGuid = cartGuid }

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
        parcel.writeSerializable(localTimestamp)
        orderPreOrderDetail.writeToParcel(parcel, flags)
        // The count precedes the elements; an empty list writes just 0 and reads back as an empty
        // mutable list.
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

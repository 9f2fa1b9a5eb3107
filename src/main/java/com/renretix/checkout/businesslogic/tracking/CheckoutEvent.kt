/*
 * Holds the tracking values of one checkout as a mutable, parcelable data object, filled through
 * chained setters that each write one field and return the same instance. Every field has a
 * default, so any subset can be set, in any order, before the event is used.
 */
package com.renretix.checkout.businesslogic.tracking

import android.os.Parcelable
import com.renretix.checkout.extensions.getAsPreOrderOptions
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.DeliveryDate
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, and the data class
 * equality and copy cover all thirteen of them.
 */
@Parcelize
data class CheckoutEvent(
    var shopId: Long = 0,
    var orderPreOrder: Boolean = false,
    var asap: Boolean = false,
    var cartValue: Double = 0.0,
    var currencyCode: String = String.empty(),
    var businessType: String = String.empty(),
    var localTimestamp: Date = Date(),
    var orderPreOrderDetail: IntervalDate = IntervalDate(),
    var orderPreOrderOptions: String = String.empty(),
    var orderContent: String = String.empty(),
    var paymentMethodSelected: String = String.empty(),
    var discount: String = String.empty(),
    var cartGuid: String = String.empty()
) : Parcelable {

    /**
     * Each add or is method assigns one field and returns this same object, so calls chain;
     * repeating a call keeps only the last value.
     */
    fun addShopId(shopId: Long): CheckoutEvent = apply {
        this.shopId = shopId
    }

    fun isOrderPreOrder(isPreOrder: Boolean): CheckoutEvent = apply {
        orderPreOrder = isPreOrder
    }

    fun isASAP(isASAP: Boolean): CheckoutEvent = apply {
        asap = isASAP
    }

    fun addCartValue(amount: Double): CheckoutEvent = apply {
        cartValue = amount
    }

    fun addCurrency(currencyCode: String): CheckoutEvent = apply {
        this.currencyCode = currencyCode
    }

    fun addBusinessType(businessType: String): CheckoutEvent = apply {
        this.businessType = businessType
    }

    /**
     * Without this call, localTimestamp keeps the Date taken when the event was constructed.
     */
    fun addLocalTimestamp(date: Date): CheckoutEvent = apply {
        this.localTimestamp = date
    }

    /**
     * Both defaults are evaluated per call, so calling with no arguments stores an interval whose
     * ends are the same current moment; to may be null.
     */
    fun addOrderPreOrderDetail(from: Date = Date(), to: Date? = Date()): CheckoutEvent = apply {
        this.orderPreOrderDetail = IntervalDate(from, to)
    }

    fun addOrderPreOrderDetail(intervalDate: IntervalDate): CheckoutEvent = apply {
        this.orderPreOrderDetail = intervalDate
    }

    /**
     * The list is turned into a String once, here, so later changes to the list do not reach the
     * stored value.
     */
    fun addOrderPreOrderOptions(preOrderOptions: List<DeliveryDate>): CheckoutEvent = apply {
        this.orderPreOrderOptions = preOrderOptions.getAsPreOrderOptions()
    }

    fun addOrderContent(orderContent: String): CheckoutEvent = apply {
        this.orderContent = orderContent
    }

    fun addPaymentMethod(paymentMethodSelected: String): CheckoutEvent = apply {
        this.paymentMethodSelected = paymentMethodSelected
    }

    fun addDiscount(discount: String): CheckoutEvent = apply {
        this.discount = discount
    }

    fun addCartGuid(cartGuid: String): CheckoutEvent = apply {
        this.cartGuid = cartGuid
    }
}

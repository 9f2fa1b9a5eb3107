/*
 * Supplies the display strings for an order receipt. Methods that take order data pass the
 * OrderDetailResponse or PaymentMethod straight to OrderDetailHelper. The full payment line also
 * adds the currency, read from LocationDataRepository on each call. The fixed titles come from the
 * Context's string resources. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.renretix.orderstatus.services.dtos

import android.content.Context
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.orderstatus.R
import com.renretix.orderstatus.utils.orderdetail.helper.OrderDetailHelper

class OrderStatusReceiptWrapper(
    private val context: Context,
    private val locationDataRepository: LocationDataRepository,
    private val orderDetailHelper: OrderDetailHelper
) {

    fun getTitleDelivery(receipt: OrderDetailResponse): String? {
        return orderDetailHelper.getTitleDelivery(receipt)
    }

    /**
     * A null paymentAmount is passed on unchanged. The currency is read again on each call rather
     * than kept, so a change in the repository shows on the next call.
     */
    fun getPaymentMethod(paymentMethod: PaymentMethod, paymentAmount: Double?): String? {
        return orderDetailHelper.getFullPaymentMethod(paymentMethod, paymentAmount, locationDataRepository.getCurrency())
    }

    fun getDiscountJoker(): String? {
        return context.resources.getString(R.string.joker_name)
    }

    fun getDeliveryDetail(receipt: OrderDetailResponse): String? {
        return orderDetailHelper.getDeliveryAddress(receipt)
    }

    fun getShippingAmount(): String? {
        return context.resources.getString(R.string.shipping_uppercase)
    }

    fun getSortPaymentMethod(paymentMethod: PaymentMethod): String? {
        return orderDetailHelper.getSortaymentMethod(paymentMethod)
    }

    fun getSubtotalTitle(): String? {
        return context.resources.getString(R.string.cart_occv2_subtotal)
    }

    fun getTaxAmountTitle(): String? {
        return context.resources.getString(R.string.ITBMS)
    }

    fun getTotalTitle(): String? {
        return context.resources.getString(R.string.cart_total)
    }

    fun getDiscountStamp(): String? {
        return context.resources.getString(R.string.oco_stamps_discount)
    }

    fun getDiscountVoucher(): String? {
        return context.resources.getString(R.string.promotional_code)
    }
}

package com.renretix.orderstatus.utils.orderdetail.helper

import android.content.Context
import com.renretix.orderstatus.services.dtos.OrderDetailResponse
import com.renretix.presenters.orderstatus.OrderStatusHelper

/**
 * The receipt texts of the order detail response: the payment method texts are the order status
 * helper's; the delivery title and address read the detail's pickup flag and addresses.
 */
class OrderDetailHelper(private val appContext: Context) : OrderStatusHelper(appContext) {

    fun getTitleDelivery(receipt: OrderDetailResponse): String =
        if (receipt.pickup) {
            appContext.getString(com.renretix.R.string.orderstatus_receipt_delivery_pickup)
        } else {
            appContext.getString(com.renretix.R.string.orderstatus_receipt_delivery_user)
        }

    fun getDeliveryAddress(receipt: OrderDetailResponse): String =
        if (receipt.pickup) {
            getAddress(receipt.pickupAddress.street, receipt.pickupAddress.doorNumber)
        } else {
            receipt.addressDescription
        }
}

/*
 * Holds order detail values, and every field starts empty. The two list setters ignore empty input
 * and otherwise store a mutable copy of what they are given.
 */
package com.renretix.orderstatus.businesslogic.handlers.orderdetail

import com.renretix.models.extensions.empty
import com.renretix.models.models.orderstatus.CashbackDetail
import com.renretix.models.models.orderstatus.PaymentDetail

internal class OrderDetailHandlerImpl : OrderDetailHandler {
    override var titleDelivery: String = String.empty()
    override var detailDelivery: String = String.empty()
    override var deliveryToName: String = String.empty()
    override var detailPaymentMethod: String = String.empty()

    override var paymentDetails: List<PaymentDetail> = arrayListOf()
        set(value) {
            // Assigning an empty list keeps the previous one, so this setter can never clear a
            // list once it has been filled.
            if (value.isNotEmpty())
                field = value.toMutableList()
        }
    override var cashBackDetails: List<CashbackDetail> = arrayListOf()
        set(value) {
            if (value.isNotEmpty())
                field = value.toMutableList()
        }
}

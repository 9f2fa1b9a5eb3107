/*
 * Declares mutable delivery texts and payment and cashback lists that describe an order's detail.
 */
package com.renretix.orderstatus.businesslogic.handlers.orderdetail

import com.renretix.models.models.orderstatus.CashbackDetail
import com.renretix.models.models.orderstatus.PaymentDetail

interface OrderDetailHandler {
    var titleDelivery: String
    var detailDelivery: String
    var deliveryToName: String
    var detailPaymentMethod: String
    var paymentDetails: List<PaymentDetail>
    var cashBackDetails: List<CashbackDetail>
}

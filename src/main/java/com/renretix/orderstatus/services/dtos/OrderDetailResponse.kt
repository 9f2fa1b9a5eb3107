/*
 * Holds the details of one order as a plain data carrier: totals, item lines, delivery and pickup
 * fields, the shop, and lists of payment and cashback entries.
 */
package com.renretix.orderstatus.services.dtos

import com.renretix.models.models.location.Address
import com.renretix.models.models.orderstatus.CashbackDetail
import com.renretix.models.models.orderstatus.ItemReceipt
import com.renretix.models.models.orderstatus.PaymentDetail
import com.renretix.models.models.orderstatus.TotalDetails
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.Shop

/**
 * As a data class, its equals, hashCode, toString and copy come from all eleven read-only,
 * non-null constructor properties.
 */
data class OrderDetailResponse(
    val id: Long,
    val totalDetails: TotalDetails,
    val pickup: Boolean,
    val details: List<ItemReceipt>,
    val addressDescription: String,
    val notes: String,
    val paymentMethod: PaymentMethod,
    val pickupAddress: Address,
    val shop: Shop,
    val paymentDetails: List<PaymentDetail>,
    val cashBackDetails: List<CashbackDetail>
)

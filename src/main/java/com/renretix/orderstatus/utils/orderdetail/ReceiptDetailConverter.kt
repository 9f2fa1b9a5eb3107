/*
 * Converts an order's total details and payment data into receipt rows and a footer for the order
 * detail view. Each private builder creates a fresh ReceiptHandlerImpl. It fills the title from
 * the wrapper, falling back to an empty string, and the amount from TotalDetails, then tags the
 * row with a typeView code. getReceiptTickets decides which rows appear and in what order, while
 * getFooterInfo builds the payment and delivery footer on its own. The wrapper given to the
 * constructor is the only shared state and supplies every wrapper-based title.
 */
package com.renretix.orderstatus.utils.orderdetail

import com.renretix.models.models.discounts.DiscountModel
import com.renretix.models.models.orderstatus.TotalDetails
import com.renretix.orderstatus.businesslogic.handlers.orderdetail.OrderDetailHandler
import com.renretix.orderstatus.businesslogic.handlers.orderdetail.OrderDetailHandlerImpl
import com.renretix.orderstatus.businesslogic.handlers.orderdetail.ReceiptHandler
import com.renretix.orderstatus.businesslogic.handlers.orderdetail.ReceiptHandlerImpl
import com.renretix.orderstatus.services.dtos.OrderDetailResponse
import com.renretix.orderstatus.services.dtos.OrderStatusReceiptWrapper

class ReceiptDetailConverter(private val orderStatusReceiptWrapper: OrderStatusReceiptWrapper) {
    /**
     * Subtotal row, typeView 0, carrying the amount before discounts.
     */
    private fun getAmountNoDiscount(totalDetails: TotalDetails): ReceiptHandler {
        val receiptHandler = ReceiptHandlerImpl()
        receiptHandler.title = orderStatusReceiptWrapper.getSubtotalTitle() ?: ""
        receiptHandler.amount = totalDetails.amountNoDiscount.toDouble()
        receiptHandler.typeView = 0
        return receiptHandler
    }

    /**
     * Discounts with amountValue of zero or less are dropped; the order of totalDetails.discounts
     * is kept.
     */
    private fun getDiscounts(totalDetails: TotalDetails): List<ReceiptHandler> {
        val receiptsHandler: MutableList<ReceiptHandler> = ArrayList()
        for (discountModel in totalDetails.discounts) {
            if (discountModel.amountValue > 0) {
                receiptsHandler.add(getItemDiscount(discountModel))
            }
        }
        return receiptsHandler
    }

    /**
     * Every row starts with typeView 1, and only PLUS_SHIPPING_COST switches it to 5. STAMPS,
     * JOKER and VOUCHER take their title from the wrapper; any other or null type uses the
     * discount's notes. VOUCHER shows originalValue rather than amountValue, although getDiscounts
     * filtered on amountValue.
     */
    private fun getItemDiscount(discount: DiscountModel): ReceiptHandler {
        val receiptHandler = ReceiptHandlerImpl()
        receiptHandler.typeView = 1
        if (discount.discountType != null) when (discount.discountType) {
            "STAMPS" -> {
                receiptHandler.title = orderStatusReceiptWrapper.getDiscountStamp() ?: ""
                receiptHandler.amount = discount.amountValue
            }
            "PLUS_SHIPPING_COST" -> {
                receiptHandler.title = discount.notes.orEmpty()
                receiptHandler.amount = discount.amountValue
                receiptHandler.typeView = 5
            }
            "PROMOTION" -> {
                receiptHandler.title = discount.notes.orEmpty()
                receiptHandler.amount = discount.amountValue
            }
            "JOKER" -> {
                receiptHandler.title = orderStatusReceiptWrapper.getDiscountJoker() ?: ""
                receiptHandler.amount = discount.amountValue
            }
            "VOUCHER" -> {
                receiptHandler.title = orderStatusReceiptWrapper.getDiscountVoucher() ?: ""
                receiptHandler.amount = discount.originalValue
            }
            "BINS" -> {
                receiptHandler.title = discount.notes.orEmpty()
                receiptHandler.amount = discount.amountValue
            }
            else -> {
                receiptHandler.title = discount.notes.orEmpty()
                receiptHandler.amount = discount.amountValue
            }
        } else {
            receiptHandler.title = discount.notes.orEmpty()
            receiptHandler.amount = discount.amountValue
        }
        return receiptHandler
    }

    /**
     * Shipping row, typeView 3, carrying the shipping cost before discounts; tax uses typeView 4
     * below.
     */
    private fun getShippingAmount(totalDetails: TotalDetails): ReceiptHandler {
        val receiptHandler = ReceiptHandlerImpl()
        receiptHandler.title = orderStatusReceiptWrapper.getShippingAmount() ?: ""
        receiptHandler.amount = totalDetails.shippingAmountNoDiscount.toDouble()
        receiptHandler.typeView = 3
        return receiptHandler
    }

    private fun getTaxAmount(totalDetails: TotalDetails): ReceiptHandler {
        val receiptHandler = ReceiptHandlerImpl()
        receiptHandler.title = orderStatusReceiptWrapper.getTaxAmountTitle() ?: ""
        receiptHandler.amount = totalDetails.taxAmount.toDouble()
        receiptHandler.typeView = 4
        return receiptHandler
    }

    /**
     * Total row, typeView 2; getReceiptTickets appends it last in every case.
     */
    private fun getTotalAmount(totalDetails: TotalDetails): ReceiptHandler {
        val receiptHandler = ReceiptHandlerImpl()
        receiptHandler.title = orderStatusReceiptWrapper.getTotalTitle() ?: ""
        receiptHandler.amount = totalDetails.total.toDouble()
        receiptHandler.typeView = 2
        return receiptHandler
    }

    /**
     * Because && binds tighter than ||, this is true when shipping is above zero, or when a
     * non-empty discount list comes with tax above zero, or when amountNoDiscount differs from
     * total by equals. Example: shipping 0, one discount, tax 0, amountNoDiscount 10 and total 10
     * give false, so the subtotal row is skipped.
     */
    private fun showSubTotal(totalDetails: TotalDetails): Boolean {
        return (
            totalDetails.shippingAmountNoDiscount != null && totalDetails.shippingAmountNoDiscount.toDouble() > 0 ||
                totalDetails.discounts != null && totalDetails.discounts.size > 0 &&
                totalDetails.taxAmount != null &&
                totalDetails.taxAmount.toDouble() > 0
            ) || totalDetails.amountNoDiscount != totalDetails.total
    }

    fun getFooterInfo(receipt: OrderDetailResponse): OrderDetailHandler? {
        val footer: OrderDetailHandler = OrderDetailHandlerImpl()
        // The short payment text is used only when the whole total is being paid and the method is
        // not online; otherwise the full text is built with the paid amount.
        if (receipt.totalDetails.total == receipt.totalDetails.paymentAmount && !receipt.paymentMethod.isOnline) { // pay at store
            footer.detailPaymentMethod = orderStatusReceiptWrapper.getSortPaymentMethod(receipt.paymentMethod)?.let { it } ?: ""
        } else {
            footer.detailPaymentMethod = orderStatusReceiptWrapper.getPaymentMethod(
                receipt.paymentMethod,
                receipt.totalDetails.paymentAmount
            )?.let { it } ?: ""
        }
        // Each wrapper lookup that returns null is stored as an empty string.
        footer.detailDelivery = orderStatusReceiptWrapper.getDeliveryDetail(receipt)?.let { it } ?: ""
        footer.titleDelivery = orderStatusReceiptWrapper.getTitleDelivery(receipt)?.let { it } ?: ""
        footer.paymentDetails = receipt.paymentDetails
        // cashBackDetails is copied only when non-empty, so otherwise the footer keeps whatever
        // value OrderDetailHandlerImpl starts with.
        if (!receipt.cashBackDetails.isNullOrEmpty()) {
            footer.cashBackDetails = receipt.cashBackDetails
        }
        return footer
    }

    /**
     * Rows come out as the subtotal when showSubTotal allows it, then shipping and tax, each only
     * when above zero, then the positive discounts, then the total. The result is never null and
     * always holds at least the total row.
     */
    fun getReceiptTickets(totalDetails: TotalDetails): List<ReceiptHandler>? {
        val receiptsHandler: MutableList<ReceiptHandler> = ArrayList()
        if (showSubTotal(totalDetails)) {
            receiptsHandler.add(getAmountNoDiscount(totalDetails))
        }
        if (totalDetails.shippingAmountNoDiscount != null && totalDetails.shippingAmountNoDiscount.toDouble() > 0) {
            receiptsHandler.add(getShippingAmount(totalDetails))
        }
        if (totalDetails.taxAmount != null && totalDetails.taxAmount.toDouble() > 0) {
            receiptsHandler.add(getTaxAmount(totalDetails))
        }
        val discountsHandler = getDiscounts(totalDetails)
        if (discountsHandler.isNotEmpty()) {
            receiptsHandler.addAll(discountsHandler)
        }
        receiptsHandler.add(getTotalAmount(totalDetails))
        return receiptsHandler
    }
}

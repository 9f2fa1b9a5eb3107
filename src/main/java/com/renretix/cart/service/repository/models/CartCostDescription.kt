package com.renretix.cart.service.repository.models

/**
 * Every amount shares the one currency. The subtotal excludes discounts and shipping, and the
 * named discounts sit beside it, so the total is stored as given rather than worked out here.
 */
data class CartCostDescription(
        /** Currency in which this costs are expressed. */
        val currency: String,
        /** Subtotal with no discounts and shipping amount **/
        val subTotal: Double,
        /** Joker discount amount **/
        val jokerDiscount: Double,
        /** Shipping costs **/
        val shippingAmount: Double,
        /** Plus discount amount **/
        val plusDiscount: Double,
        /** Tax discount amount **/
        val taxDiscount: Double,
        /** Discount on stamps amount **/
        val stampsDiscount: Double,
        /** Voucher discount amount **/
        val voucherDiscount: Double,
        /** Discount on BIN amount **/
        val binDiscount: Double,
        /** The discount name displayed on BIN discount **/
        val binDiscountName: String,
        /** Cashback amount **/
        val cashBackAmount: Double,
        /** The name for the cashback campaign **/
        val cashBackName: String,
        /** Total amount **/
        val total: Double
)

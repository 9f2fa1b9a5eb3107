/*
 * Declares the cost figures a cart exposes: totals, shipping, the subtotal, the minimum required,
 * several separate discount amounts, taxes and an optional BINDiscount. Each total and subtotal
 * comes as both a Double and a String. The companion holds a module-wide cachedCode.
 */
package com.renretix.cart.service.contract

import com.renretix.cart.service.repository.models.ncr.BrandCampaign
import com.renretix.models.models.payment.BinDiscountData

interface CartCostInfo {
    fun cartTotal(): Double
    fun shippingAmount(): Double
    /**
     * Returns a String alongside the Double from cartTotal, so callers pick the form they need.
     */
    fun cartCurrencyTotal(): String
    fun productSubTotal(): Double
    fun productCurrencySubTotal(): String
    val minimumRequired: Double
    val plusShippingDiscount: Double
    val stampsDiscount: Double
    val cashBackAmount: Double
    val pizzaPizzaHappyHourDiscount: Double
    val pizzaPizzaTwoXOneDiscount: Double
    val voucherDiscount: Double
    val taxes: Double
    val subtotalAndShipping: Double
    val brandedCampaign: BrandCampaign
    val BINDiscount: BinDiscountData?
    fun applyFreeDelivery(): Boolean

    companion object {
        /**
         * Internal and mutable, so any code in the module can read or replace it; it starts as
         * null.
         */
        internal var cachedCode: String? = null
    }
}

package com.renretix.cart.service.implementation.service

import com.renretix.cart.service.contract.CartCostInfo
import com.renretix.cart.service.extension.getBrandCampaign
import com.renretix.cart.service.extension.safeBrandCampaignDiscountMessageType
import com.renretix.cart.service.extension.toDoubleWithTwoDecimals
import com.renretix.cart.service.repository.models.RewardType
import com.renretix.cart.service.repository.models.ncr.BrandCampaign
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.BinDiscountData
import com.renretix.models.results.DiscountsResult
import com.renretix.models.results.MessageType
import com.renretix.models.results.safeBrandCampaignDiscountCode

internal class CartServiceCostInfo(private val checkoutStateRepository: CheckoutStateRepository,
                                   private val locationDataRepository: LocationDataRepository) : CartCostInfo {
    /**
     * Keys matched without regard to case against a discount's type, or against its notes for
     * HAPPY_HOUR and 2X1, by the lookups below.
     */
    companion object {
        const val BIN = "BINS"
        const val STAMPS = "STAMPS"
        const val HAPPY_HOUR_KEY = "HAPPY_HOUR"
        const val TWO_X_ONE_KEY = "2X1"
        const val VOUCHER = "VOUCHER"
        const val PLUS_SHIPPING_COST = "PLUS_SHIPPING_COST"
    }

    /**
     * Builds the BIN discount from the first discount whose type matches BINS, and amount, payer
     * and notes all come from that same first match. When no match exists, the payer and name fall
     * back to empty strings. originalValue and originalType are always fixed at 0.0 and empty.
     */
    private fun getBINDiscountObject(discounts: ArrayList<DiscountsResult>?) = BinDiscountData(
        amount = (discounts?.find { it.type?.equalsIgnoreCase(BIN) == true }?.amount).toDoubleWithTwoDecimals(),
        orderDiscountPaidBy = discounts?.find { it.type?.equalsIgnoreCase(BIN) == true }?.paidBy ?: String.empty(),
        name = discounts?.find { it.type?.equalsIgnoreCase(BIN) == true }?.notes ?: String.empty(),
        originalValue = 0.0,
        originalType = String.empty())

    /**
     * Returns only the amount of the first matching discount, so later duplicates of the same key
     * are ignored. A null list skips the search and keeps the 0.0 starting value. For example,
     * discounts [STAMPS 1.5, STAMPS 2.0] with type STAMPS yield 1.5.
     */
    private fun getGeneralDiscount(discounts: ArrayList<DiscountsResult>?, type: String): Double {
        var discount = 0.0
        if (discounts != null) {
            // Pizza promotions are identified by their notes, every other discount by its type
            val result = if (type == TWO_X_ONE_KEY || type == HAPPY_HOUR_KEY) {
                discounts.find {
                    it.notes?.equalsIgnoreCase(type) == true
                }
            } else {
                discounts.find {
                    it.type?.equalsIgnoreCase(type) == true
                }
            }
            // A match that has a null amount falls back to Double.default() rather than failing.
            discount = result?.amount ?: Double.default()
        }
        return discount.toDoubleWithTwoDecimals()
    }
    /**
     * True only when the brand campaign code equals "new" exactly, case included, and the message
     * type is free shipping or mixed. A missing cart makes both values null, so the result is
     * false.
     */
    override fun applyFreeDelivery(): Boolean {
        val brandCampaignDiscountCode =
            checkoutStateRepository.cartResult?.safeBrandCampaignDiscountCode()
        val brandCampaignDiscountType = checkoutStateRepository.cartResult?.brandCampaignInformation?.messageType
        val isFreeOrMixed = (brandCampaignDiscountType == MessageType.FREE_SHIPPING.type ||
                brandCampaignDiscountType == MessageType.MIXED.type)
        return brandCampaignDiscountCode == "new" &&
                isFreeOrMixed
    }

    /**
     * The currency is put in front with no separator, so a currency of "$" and a total of 12.5
     * give "$12.5".
     */
    override fun cartCurrencyTotal(): String {
        return "${locationDataRepository.currency}${cartTotal()}"
    }

    override fun cartTotal(): Double {
        return checkoutStateRepository.cartResult?.total.toDoubleWithTwoDecimals()
    }

    override val BINDiscount: BinDiscountData get() {
        return getBINDiscountObject(checkoutStateRepository.cartResult?.discounts)
    }

    override val brandedCampaign: BrandCampaign get() {
        return checkoutStateRepository.getBrandCampaign()
    }

    /**
     * Cash back is the first reward whose type equals the CASHBACK enum name exactly. This
     * comparison is case-sensitive, unlike the discount lookups.
     */
    override val cashBackAmount: Double get() {
        return checkoutStateRepository.cartResult?.rewards?.find { it.type == RewardType.CASHBACK.name }?.amount.toDoubleWithTwoDecimals()
    }

    override val minimumRequired: Double get() {
        return checkoutStateRepository.cartResult?.needsToAdd.toDoubleWithTwoDecimals()
    }

    override val pizzaPizzaHappyHourDiscount: Double get() {
        return getGeneralDiscount(checkoutStateRepository.cartResult?.discounts, HAPPY_HOUR_KEY)
    }

    override val pizzaPizzaTwoXOneDiscount: Double get() {
        return getGeneralDiscount(checkoutStateRepository.cartResult?.discounts, TWO_X_ONE_KEY)
    }

    override val plusShippingDiscount: Double get() {
        return getGeneralDiscount(checkoutStateRepository.cartResult?.discounts, PLUS_SHIPPING_COST)
    }

    override val stampsDiscount: Double get() {
        return getGeneralDiscount(checkoutStateRepository.cartResult?.discounts, STAMPS)
    }

    override val subtotalAndShipping: Double get() {
        return checkoutStateRepository.cartResult?.orderSubtotal.toDoubleWithTwoDecimals()
    }

    override val taxes: Double get() {
        return checkoutStateRepository.cartResult?.taxes.toDoubleWithTwoDecimals()
    }

    override val voucherDiscount: Double get() {
        return getGeneralDiscount(checkoutStateRepository.cartResult?.discounts, VOUCHER)
    }

    override fun productCurrencySubTotal(): String {
        return "${locationDataRepository.currency}${productSubTotal()}"
    }

    /**
     * Adds up the subtotal of every item. An empty item list sums to 0.0, while a missing cart or
     * item list hands null to the conversion.
     */
    override fun productSubTotal(): Double {
        return checkoutStateRepository.cartResult?.items?.sumOf { it.subtotal }.toDoubleWithTwoDecimals()
    }

    /**
     * Uses the shipping amount before any discount, so a shipping reduction is exposed on its own
     * through plusShippingDiscount.
     */
    override fun shippingAmount(): Double {
        return checkoutStateRepository.cartResult?.shippingAmountNoDiscount.toDoubleWithTwoDecimals()
    }
}

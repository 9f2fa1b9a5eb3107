/*
 * Sends the coupon-submit-clicked and wallet-loaded analytics events, building their property maps
 * through overridable hooks. The hooks are getOrigin, addShopProperties and addCartProperties;
 * their defaults fill placeholder values, and a subclass replaces them with real shop, cart and
 * origin data. The wallet event also records eight coupon counts, split by availability,
 * redemption flag and peyaPays flag. Both send methods catch and log any exception under the event
 * name.
 */
package com.renretix.vouchers.domain.tracking

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.models.location.Country
import com.renretix.tracking.TrackingManager
import com.renretix.vouchers.domain.model.v2.CouponUIModel

/**
 * Base definition of VouchersTracking; subclasses can add specific business structure and data.
 */
open class VouchersTracking {

    /**
     * This event carries no coupon data: only shop and cart properties, a fixed currency
     * placeholder and the origin.
     */
    fun sendEventCouponSubmitClicked() {
        try {
            TrackingManager.createEvent(COUPON_SUBMIT_CLICKED).addProperties(getEventCouponSubmitClickedData()).send()
        } catch (e: Exception) {
            TrackingManager.logException(e, COUPON_SUBMIT_CLICKED)
        }
    }

    /**
     * Open, so a subclass can replace the whole event rather than only the property hooks.
     */
    open fun sendEventOrderCouponWalletLoaded(
        selectedCountry: Country?,
        selectedCityId: Long,
        availableCoupons: List<CouponUIModel>,
        unavailableCoupons: List<CouponUIModel>
    ) {
        try {
            TrackingManager.createEvent(ORDER_COUPON_WALLET_LOADED)
                .addProperties(getWalletLoadedData(selectedCountry, selectedCityId, availableCoupons, unavailableCoupons))
                .send()
        } catch (e: Exception) {
            TrackingManager.logException(e, ORDER_COUPON_WALLET_LOADED)
        }
    }

    /**
     * By default this value is "my_account".
     */
    open fun getOrigin(): String = ORIGIN_MY_ACCOUNT

    /**
     * By default these values are "(not set)".
     */
    protected open fun addShopProperties(properties: HashMap<String, Any>) {
        properties[TAG_SHOP_ID] = "(not set)"
        properties[TAG_SHOP_NAME] = "(not set)"
    }

    /**
     * By default the quantity is 0 and the other values are "(not set)".
     */
    protected open fun addCartProperties(properties: HashMap<String, Any>) {
        properties[TAG_CART_QUANTITY] = 0
        properties[TAG_CART_VALUE] = "(not set)"
        properties[TAG_CART_SUB_TOTAL] = "(not set)"
        properties[TAG_DISCOUNT_TYPE] = "(not set)"
        properties[TAG_PAYMENT_METHOD_SELECTED] = "(not set)"
    }

    /**
     * The hooks run first, so if a subclass hook writes currencyCode or origin, the two puts below
     * overwrite those values.
     */
    private fun getEventCouponSubmitClickedData(): Map<String, Any> = HashMap<String, Any>().apply {
        addShopProperties(this)
        addCartProperties(this)
        put("currencyCode", "(not set)")
        put(TAG_ORIGIN, getOrigin())
    }

    private fun getWalletLoadedData(
        selectedCountry: Country?,
        selectedCityId: Long,
        availableCoupons: List<CouponUIModel>,
        unavailableCoupons: List<CouponUIModel>
    ): Map<String, Any> {
        // Order matters: the counts and hooks are written first. Any of the keys put afterwards
        // (currencyCode, origin, cityId, businessType) overwrite whatever a hook may have stored
        // under the same key.
        return HashMap<String, Any>().apply {
            addCouponCounts(this, availableCoupons, unavailableCoupons)
            addShopProperties(this)
            addCartProperties(this)
            // The currency comes from the country argument, not from a repository, so the caller
            // decides which country applies.
            put("currencyCode", selectedCountry?.currencyIsoCode.toNotNullable())
            put(TAG_ORIGIN, getOrigin())
            put(TAG_CITY_ID, selectedCityId)
            put(TAG_BUSINESS_TYPE, "(not set)")
        }
    }

    /**
     * Eight counts form a 2×2×2 grid of list, redemption flag and peyaPays flag. Example:
     * available coupons with flags (redemption=false, peyaPays=true) twice and (true, false) once
     * give couponCampaignPeyaAvailable=2 and couponRedemptionRestAvailable=1. The other two
     * available counts are 0, and an empty list gives 0 for all of its four keys.
     */
    protected fun addCouponCounts(properties: HashMap<String, Any>, availableCoupons: List<CouponUIModel>, unavailableCoupons: List<CouponUIModel>) {
        properties[TAG_COUPON_CAMPAIGN_PEYA_AVAILABLE] = countCoupons(availableCoupons, isRedemption = false, peyaPays = true)
        properties[TAG_COUPON_CAMPAIGN_PEYA_NOT_AVAILABLE] = countCoupons(unavailableCoupons, isRedemption = false, peyaPays = true)
        properties[TAG_COUPON_CAMPAIGN_REST_AVAILABLE] = countCoupons(availableCoupons, isRedemption = false, peyaPays = false)
        properties[TAG_COUPON_CAMPAIGN_REST_NOT_AVAILABLE] = countCoupons(unavailableCoupons, isRedemption = false, peyaPays = false)

        properties[TAG_COUPON_REDEMPTION_PEYA_AVAILABLE] = countCoupons(availableCoupons, isRedemption = true, peyaPays = true)
        properties[TAG_COUPON_REDEMPTION_PEYA_NOT_AVAILABLE] = countCoupons(unavailableCoupons, isRedemption = true, peyaPays = true)
        properties[TAG_COUPON_REDEMPTION_REST_AVAILABLE] = countCoupons(availableCoupons, isRedemption = true, peyaPays = false)
        properties[TAG_COUPON_REDEMPTION_REST_NOT_AVAILABLE] = countCoupons(unavailableCoupons, isRedemption = true, peyaPays = false)
    }

    private fun countCoupons(coupons: List<CouponUIModel>, isRedemption: Boolean, peyaPays: Boolean): Int {
        // A coupon is counted only when both of its trackingData flags equal the requested values
        // exactly.
        return coupons.count { it.trackingData.isRedemption == isRedemption && it.trackingData.peyaPays == peyaPays }
    }

    companion object {
        private const val COUPON_SUBMIT_CLICKED = "coupon_submit_clicked"
        private const val ORDER_COUPON_WALLET_LOADED = "order_coupon_wallet_loaded"

        private const val TAG_BUSINESS_TYPE = "businessType"
        private const val TAG_CITY_ID = "cityId"
        private const val TAG_COUPON_CAMPAIGN_PEYA_AVAILABLE = "couponCampaignPeyaAvailable"
        private const val TAG_COUPON_CAMPAIGN_PEYA_NOT_AVAILABLE = "couponCampaignPeyaNotAvailable"
        private const val TAG_COUPON_CAMPAIGN_REST_AVAILABLE = "couponCampaignRestAvailable"
        private const val TAG_COUPON_CAMPAIGN_REST_NOT_AVAILABLE = "couponCampaignRestNotAvailable"
        private const val TAG_COUPON_REDEMPTION_PEYA_AVAILABLE = "couponRedemptionPeyaAvailable"
        private const val TAG_COUPON_REDEMPTION_PEYA_NOT_AVAILABLE = "couponRedemptionPeyaNotAvailable"
        private const val TAG_COUPON_REDEMPTION_REST_AVAILABLE = "couponRedemptionRestAvailable"
        private const val TAG_COUPON_REDEMPTION_REST_NOT_AVAILABLE = "couponRedemptionRestNotAvailable"

        /**
         * Unlike the private keys above, these are public so subclass hooks can write the same
         * keys the defaults use.
         */
        const val TAG_CART_QUANTITY = "cartQuantity"
        const val TAG_CART_VALUE = "cartValue"
        const val TAG_CART_SUB_TOTAL = "cartSubTotal"
        const val TAG_DISCOUNT_TYPE = "discountType"
        const val TAG_PAYMENT_METHOD_SELECTED = "paymentMethodSelected"

        const val TAG_SHOP_ID = "shopId"
        const val TAG_SHOP_NAME = "shopName"

        const val TAG_ORIGIN = "origin"
        const val ORIGIN_MY_ACCOUNT = "my_account"
    }
}

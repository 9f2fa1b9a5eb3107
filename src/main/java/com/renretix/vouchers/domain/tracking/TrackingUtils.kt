/*
 * Holds shared helpers that write shop and coupon fields into a map supplied by the caller and
 * return that same map, so calls can be chained. Shop fields come from the shop selected in
 * checkout state. The two coupon overloads write the same four keys, one from the details model
 * and one from the identifier model. getCouponType combines the coupon type constants into labels
 * such as "campaign_peya".
 */
package com.renretix.vouchers.domain.tracking

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.orNoSet
import com.renretix.vouchers.domain.model.v2.CouponDetailsUIModel
import com.renretix.vouchers.domain.model.v2.CouponUIModel

class TrackingUtils {

    companion object {
        private const val TAG_SHOP_ID = "shopId"
        private const val TAG_SHOP_NAME = "shopName"
        private const val TAG_BUSINESS_TYPE = "businessType"
        private const val TAG_DISCOUNT_TYPE = "discountType"
        const val TAG_COUPON_TYPE = "couponType"
        const val TAG_COUPON_VALUE = "couponValue"
        const val TAG_CURRENCY_CODE = "currencyCode"
        const val TAG_COUPON = "coupon"
        const val TAG_USER_ID = "userId"

        const val COUPON_TYPE_REDEMPTION = "redemption"
        const val COUPON_TYPE_CAMPAIGN = "campaign"
        const val COUPON_TYPE_RESTAURANT = "shop"
        const val COUPON_TYPE_PEYA = "peya"

        /**
         * Overwrites any existing shopId, shopName and businessType entries. The id is turned into
         * a string before the fallback is applied.
         */
        fun addShopProperties(properties: MutableMap<String, Any>, checkoutStateRepository: CheckoutStateRepository): MutableMap<String, Any> {
            // A missing shop is reported with the not-set marker, like the other shop fields.
            properties[TAG_SHOP_ID] = checkoutStateRepository.selectedShop?.id?.toString().orNoSet()
            properties[TAG_SHOP_NAME] = checkoutStateRepository.selectedShop?.name.orNoSet()
            properties[TAG_BUSINESS_TYPE] = checkoutStateRepository.selectedShop?.businessTypeId.orNoSet()
            return properties
        }

        fun addCouponProperties(properties: MutableMap<String, Any>, coupon: CouponDetailsUIModel, currencyIsoCode: String): MutableMap<String, Any> {
            properties[TAG_CURRENCY_CODE] = currencyIsoCode
            properties[TAG_COUPON] = coupon.detailsTrackingData.code
            // The discount amount is stored as its string form, and a null discount type is stored
            // as an empty string.
            properties[TAG_COUPON_VALUE] = coupon.detailsTrackingData.discountAmount.toString()
            properties[TAG_DISCOUNT_TYPE] = coupon.detailsTrackingData.discountType ?: ""
            return properties
        }

        fun addCouponProperties(properties: MutableMap<String, Any>, coupon: CouponUIModel, currencyIsoCode: String): MutableMap<String, Any> {
            properties[TAG_CURRENCY_CODE] = currencyIsoCode
            properties[TAG_COUPON] = coupon.identifierData.value
            // Uses the same mapping as the details overload, but reads identifierData instead of
            // detailsTrackingData.
            properties[TAG_COUPON_VALUE] = coupon.identifierData.discountAmount.toString()
            properties[TAG_DISCOUNT_TYPE] = coupon.identifierData.discountType ?: ""
            return properties
        }
    }
}

/*
 * Builds coupon type labels of the form "<redemption|campaign>_<peya|shop>" for both coupon
 * models. For example, a non-redemption coupon with peyaPays true gives "campaign_peya".
 */
@file:JvmName("TrackingUtilsKt")

package com.renretix.vouchers.domain.tracking

import com.renretix.vouchers.domain.model.Coupon
import com.renretix.vouchers.domain.model.v2.CouponV2

fun Coupon.getCouponType(): String {
    val couponType = if (isRedemption) {
        TrackingUtils.COUPON_TYPE_REDEMPTION
    } else {
        TrackingUtils.COUPON_TYPE_CAMPAIGN
    }
    // attributes must be set here, because !! throws a NullPointerException when it is null.
    return "" + couponType + "_" + if (attributes!!.peyaPays) TrackingUtils.COUPON_TYPE_PEYA else TrackingUtils.COUPON_TYPE_RESTAURANT
}

fun CouponV2.getCouponType(): String {
    val couponType = if (tracking.isRedemption) {
        TrackingUtils.COUPON_TYPE_REDEMPTION
    } else {
        TrackingUtils.COUPON_TYPE_CAMPAIGN
    }
    return "" + couponType + "_" + if (tracking.peyaPays) TrackingUtils.COUPON_TYPE_PEYA else TrackingUtils.COUPON_TYPE_RESTAURANT
}

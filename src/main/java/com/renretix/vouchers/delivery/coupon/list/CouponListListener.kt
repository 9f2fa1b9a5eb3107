package com.renretix.vouchers.delivery.coupon.list

import com.renretix.vouchers.domain.model.v2.CouponUIModel

/**
 * A screen listing the user's coupons: it opens the details of the coupon whose row was tapped.
 */
interface CouponListListener {
    fun openCouponDetails(model: CouponUIModel)
}

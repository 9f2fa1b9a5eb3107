/*
 * Callback that a coupon list uses to report a tapped coupon.
 */
package com.renretix.vouchers.delivery.coupon.list

import com.renretix.vouchers.domain.model.v2.CouponUIModel

interface CouponClickListener {
    fun onClicked(coupon: CouponUIModel)
}

/*
 * Unavailable-coupons adapter whose rows are NewUnavailableCheckoutCouponViewHolder, inflated from
 * the same row layout as available coupons.
 */
package com.renretix.vouchers.delivery.checkout

import android.view.ViewGroup
import com.renretix.vouchers.R
import com.renretix.vouchers.delivery.coupon.list.CouponViewHolder

internal class NewUnavailableCheckoutCouponsAdapter : UnavailableCheckoutCouponsAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        return NewUnavailableCheckoutCouponViewHolder(layoutInflaterHelper.inflate(R.layout.row_user_coupon_new, parent, false))
    }
}

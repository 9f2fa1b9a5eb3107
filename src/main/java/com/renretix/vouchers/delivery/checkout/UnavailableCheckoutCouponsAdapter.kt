/*
 * Base adapter for unavailable checkout coupons, built with no listeners.
 */
package com.renretix.vouchers.delivery.checkout

import android.view.ViewGroup
import com.renretix.vouchers.delivery.coupon.list.CouponViewHolder

internal abstract class UnavailableCheckoutCouponsAdapter : CheckoutCouponsAdapter(null, null) {

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        // Binds each row with a null listener, so rows send no click events.
        holder.bindView(coupons[position], null)
    }
}

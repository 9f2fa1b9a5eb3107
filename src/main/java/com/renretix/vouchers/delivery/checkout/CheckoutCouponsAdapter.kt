/*
 * Base adapter for checkout coupon lists that tracks which coupon value is currently selected.
 * Subclasses provide the view holders and read selected while binding, and selectCoupon refreshes
 * every row so they can redraw the selected state.
 */
package com.renretix.vouchers.delivery.checkout

import android.view.ViewGroup
import com.renretix.vouchers.delivery.coupon.list.CouponClickListener
import com.renretix.vouchers.delivery.coupon.list.CouponViewHolder
import com.renretix.vouchers.delivery.mycoupons.MyCouponsAdapter

internal abstract class CheckoutCouponsAdapter(
    override val listener: CouponClickListener?,
    override val ctaListener: CouponClickListener?
) : MyCouponsAdapter(
    listener = listener,
    ctaListener = ctaListener
) {

    protected var selected: String? = null

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder

    abstract override fun onBindViewHolder(holder: CouponViewHolder, position: Int)

    /**
     * The list is refreshed even when the value is unchanged, so every call rebinds all visible
     * rows.
     */
    override fun selectCoupon(couponValue: String?) {
        if(selected != couponValue){
            selected = couponValue

        }
        notifyDataSetChanged()
    }
}

/*
 * Adapter for available checkout coupons that creates only NewCheckoutCouponViewHolder rows and
 * copies the shared selected value into each row before binding it.
 */
package com.renretix.vouchers.delivery.checkout

import android.view.ViewGroup
import com.renretix.vouchers.R
import com.renretix.vouchers.delivery.coupon.list.CouponClickListener
import com.renretix.vouchers.delivery.coupon.list.CouponViewHolder
import com.renretix.vouchers.delivery.coupon.list.CouponViewHolderNew

internal class NewCheckoutCouponsAdapter(
    override val listener: CouponClickListener,
    override val ctaListener: CouponClickListener?
) :
    CheckoutCouponsAdapter(
        listener,
        ctaListener
    ) {

    /**
     * Clears the selection and rebinds all rows, so no row shows the disuse button.
     */
    override fun deselectCoupon() {
        selected = null
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolderNew {
        return NewCheckoutCouponViewHolder(layoutInflaterHelper.inflate(R.layout.row_user_coupon_new, parent, false))
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        (holder as NewCheckoutCouponViewHolder).selected = selected
        holder.bindView(coupons[position], listener, ctaListener)
    }
}

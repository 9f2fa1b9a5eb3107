/*
 * Shows a checkout coupon that cannot be picked: the base binding runs first, then the row is
 * disabled, flattened, faded and made unclickable.
 */
package com.renretix.vouchers.delivery.checkout

import android.view.View
import android.widget.RadioButton
import com.renretix.vouchers.R
import com.renretix.vouchers.delivery.coupon.list.CouponClickListener
import com.renretix.vouchers.domain.model.Coupon

class UnavailableCheckoutCouponViewHolder(itemView: View) : CheckoutCouponViewHolder(itemView) {

    override fun bindView(
        coupon: Coupon,
        listener: CouponClickListener?,
        ctaListener: CouponClickListener?
    ) {
        // Both listeners are passed as null, so the caller's handlers are ignored for this row.
        super.bindView(coupon, null, null)
        with(itemView) {
            findViewById<RadioButton>(R.id.radioButtonCouponSelector).isEnabled = false
            elevation = 0f
            alpha = 0.4f
            setOnClickListener(null)
        }
    }
}

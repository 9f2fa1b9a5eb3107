/*
 * Coupon-list row that holds only a help button, so it is bound with a plain click listener
 * instead of coupon data.
 */
package com.renretix.vouchers.delivery.coupon.list

import android.view.View
import com.renretix.baseui.views.PeyaButton
import com.renretix.vouchers.R
import com.renretix.vouchers.domain.model.v2.CouponUIModel

class StaticHelpHolder(itemView: View) : CouponViewHolderNew(itemView) {
    /**
     * A null listener leaves the button with no click handler.
     */
    fun bindView(listener: View.OnClickListener?) {
        itemView.findViewById<PeyaButton>(R.id.buttonStaticHelp).setOnClickListener(listener)
    }

    // The help row has no coupon data to bind
    override fun bindView(coupon: CouponUIModel, listener: CouponClickListener?, ctaListener: CouponClickListener?) {
    }
}

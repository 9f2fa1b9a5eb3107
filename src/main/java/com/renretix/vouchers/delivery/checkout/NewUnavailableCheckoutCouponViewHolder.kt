/*
 * Row for an unusable coupon: base binding with no listeners, then dimmed, flattened and stripped
 * of its click handler, use button and info icon.
 */
package com.renretix.vouchers.delivery.checkout

import android.view.View
import android.widget.ImageView
import com.renretix.baseui.views.PeyaButton
import com.renretix.vouchers.R
import com.renretix.vouchers.delivery.coupon.list.CouponClickListener
import com.renretix.vouchers.delivery.coupon.list.CouponViewHolderNew
import com.renretix.vouchers.domain.model.v2.CouponUIModel

internal class NewUnavailableCheckoutCouponViewHolder(itemView: View) : CouponViewHolderNew(itemView) {

    override fun bindView(
        coupon: CouponUIModel,
        listener: CouponClickListener?,
        ctaListener: CouponClickListener?
    ) {
        // Listeners passed in are ignored, so the base binding never gets a callback.
        super.bindView(coupon, null, null)
        itemView.elevation = 0F
        // An alpha of 0.4 makes the row 60% transparent, marking it as unusable.
        itemView.alpha = 0.4F
        itemView.setOnClickListener(null)
        itemView.findViewById<PeyaButton>(R.id.buttonUseVoucher).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.imageInfo).visibility = View.GONE
    }
}

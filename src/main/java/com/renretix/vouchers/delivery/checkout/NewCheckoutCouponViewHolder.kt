/*
 * Coupon row that, after the base binding, hides the info icon and swaps the use button for a
 * disuse button when the coupon's identifier value equals selected.
 */
package com.renretix.vouchers.delivery.checkout

import android.view.View
import android.widget.ImageView
import com.renretix.baseui.views.PeyaButton
import com.renretix.vouchers.R
import com.renretix.vouchers.delivery.coupon.list.CouponClickListener
import com.renretix.vouchers.delivery.coupon.list.CouponViewHolderNew
import com.renretix.vouchers.domain.model.v2.CouponUIModel

internal class NewCheckoutCouponViewHolder @JvmOverloads constructor(itemView: View) : CouponViewHolderNew(itemView) {

    /**
     * The adapter sets this before every bindView call, because binding reads it to pick the
     * buttons.
     */
    var selected : String? = null

    override fun bindView(
        coupon: CouponUIModel,
        listener: CouponClickListener?,
        ctaListener: CouponClickListener?
    ) {
        super.bindView(coupon, listener, ctaListener)
        itemView.findViewById<ImageView>(R.id.imageInfo).visibility = View.GONE
        val selectedButton = itemView.findViewById<PeyaButton>(R.id.buttonDisuseVoucher)
        // The disuse button reports through listener, not ctaListener.
        selectedButton.setOnClickListener {
            listener?.onClicked(coupon)
        }
        if(coupon.identifierData.value == selected){
            itemView.findViewById<PeyaButton>(R.id.buttonUseVoucher).visibility = View.GONE
            selectedButton.visibility = View.VISIBLE
        }
    }
}

package com.renretix.vouchers.delivery.coupon.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.vouchers.domain.model.v2.CouponUIModel

/**
 * A coupon row of the vouchers' lists (the wallet and checkout's): binds one coupon with the row's click listener
 * and the call-to-action's listener; either may be null, and then that click does nothing.
 */
abstract class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindView(coupon: CouponUIModel, listener: CouponClickListener?, ctaListener: CouponClickListener? = null)
}

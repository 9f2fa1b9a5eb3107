/*
 * Base RecyclerView adapter for coupon rows: each row's holder is bound with its CouponUIModel and
 * the two optional click listeners, while subclasses create the holders and may add extra rows.
 */
package com.renretix.vouchers.delivery.mycoupons

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.utils.ui.LayoutInflaterHelper
import com.renretix.vouchers.delivery.coupon.list.CouponClickListener
import com.renretix.vouchers.delivery.coupon.list.CouponViewHolder
import com.renretix.vouchers.domain.model.v2.CouponUIModel

abstract class MyCouponsAdapter(
    protected open var coupons: List<CouponUIModel> = ArrayList(),
    protected open val listener: CouponClickListener? = null,
    protected open val ctaListener: CouponClickListener? = null
) : RecyclerView.Adapter<CouponViewHolder>() {
    protected val layoutInflaterHelper: LayoutInflaterHelper = LayoutInflaterHelper()

    override fun getItemCount(): Int = coupons.size

    /**
     * Swaps in the new list and calls notifyDataSetChanged, so every visible row rebinds even when
     * only one coupon changed.
     */
    fun setData(coupons: List<CouponUIModel>) {
        this.coupons = coupons
        notifyDataSetChanged()
    }

    open fun selectCoupon(couponValue: String?) {}

    open fun deselectCoupon() {}

    /**
     * Indexes coupons directly, so a subclass that reports extra rows must handle those positions
     * before delegating here.
     */
    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) = holder.bindView(coupons[position], listener, ctaListener)

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder
}

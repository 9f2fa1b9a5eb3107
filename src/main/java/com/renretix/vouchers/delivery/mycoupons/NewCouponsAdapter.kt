/*
 * Coupon list adapter that adds a help footer after the coupon rows and can show a one-shot
 * tooltip on the first row. getItemViewType marks the position just past the last coupon as
 * FOOTER, onCreateViewHolder builds a StaticHelpHolder for it, and onBindViewHolder binds it with
 * helpListener. setViewModel must be called before any coupon row is created, because each
 * CouponViewHolderNew is given the view model.
 */
package com.renretix.vouchers.delivery.mycoupons

import android.view.View
import android.view.ViewGroup
import com.renretix.vouchers.R
import com.renretix.vouchers.delivery.coupon.list.CouponClickListener
import com.renretix.vouchers.delivery.coupon.list.CouponViewHolder
import com.renretix.vouchers.delivery.coupon.list.CouponViewHolderNew
import com.renretix.vouchers.delivery.coupon.list.StaticHelpHolder

class NewCouponsAdapter internal constructor(
    override val listener: CouponClickListener,
    override val ctaListener: CouponClickListener?,
    val helpListener: View.OnClickListener?
) :
    MyCouponsAdapter(listener = listener, ctaListener = ctaListener) {

    companion object {
        const val FOOTER = 9
        const val FOOTER_SIZE = 1
        /**
         * Kept in the companion, so this flag is shared by every instance of the adapter.
         */
        var showTooltip = false
    }

    // A help footer row is appended only when there are coupons.
    override fun getItemCount(): Int {
        return if (coupons.isNotEmpty()) coupons.size + FOOTER_SIZE else coupons.size
    }

    override fun getItemViewType(position: Int): Int {
        // With three coupons the count is 4 and position 3 is the footer, while the other
        // positions get the default type 0.
        return if (position == coupons.size) FOOTER else super.getItemViewType(position)
    }

    private lateinit var vm: CouponsStateViewModel

    fun setViewModel(viewModel: CouponsStateViewModel): NewCouponsAdapter = this.apply {
        this.vm = viewModel
    }

    fun showTooltip() {
        // Toggles rather than sets, so two calls before the next bind cancel each other out.
        showTooltip = !showTooltip
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        when {
            (showTooltip && position == 0) -> {
                super.onBindViewHolder(holder, position)
                (holder as CouponViewHolderNew).showTooltip()
                // Clears the flag after the first bind, so the tooltip appears once per request.
                showTooltip = !showTooltip
            }
            (position == coupons.size) -> (holder as StaticHelpHolder).bindView(helpListener)
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolderNew {
        return if (viewType == FOOTER) {
            StaticHelpHolder(layoutInflaterHelper.inflate(R.layout.row_static_help, parent, false))
        } else {
            CouponViewHolderNew(layoutInflaterHelper.inflate(R.layout.row_user_coupon_new, parent, false),vm)
        }
    }
}

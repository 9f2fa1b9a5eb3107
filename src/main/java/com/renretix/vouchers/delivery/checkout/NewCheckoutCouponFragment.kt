/*
 * Checkout screen showing available and unavailable coupons in two lists, each with its own
 * adapter. The view model drives selection: a coupon's CTA selects it and applies it to the cart,
 * and the fragment's own click handler deselects it. selectCoupon pushes the chosen value down to
 * the adapter, and refreshCoupons updates the plural section titles after the base class refreshes
 * the lists.
 */
package com.renretix.vouchers.delivery.checkout

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.vouchers.R
import com.renretix.vouchers.delivery.coupon.list.CouponClickListener
import com.renretix.vouchers.domain.model.v2.CouponListUIModel
import com.renretix.vouchers.domain.model.v2.CouponUIModel

internal class NewCheckoutCouponFragment : CheckoutCouponFragment() {

    companion object {
        /**
         * A null origin falls back to "checkout", so the "origin" argument is never null.
         */
        fun getInstance(origin: String?) = NewCheckoutCouponFragment().apply {
            arguments = Bundle().apply {
                putString("origin", origin ?: "checkout")
            }
        }
    }

    override fun onActionButtonClick() {
        showAddCouponView()
    }

    override val layout: Int
        get() = R.layout.fragment_new_checkout_coupons

    /**
     * Reached through the adapter's listener, which the disuse button of a selected row calls, so
     * this always clears the selection rather than toggling it.
     */
    override fun onClicked(coupon: CouponUIModel) {
        vm.deselectCoupon()
    }

    override fun refreshCoupons(coupons: CouponListUIModel) {
        super.refreshCoupons(coupons)
        // The plural form follows the list size; for example, 1 available coupon and 3 available
        // coupons can get different wording.
        requireView().findViewById<TextView>(R.id.textViewAvailableTitle).text = resources.getQuantityText(R.plurals.x_available_vouchers_title, coupons.availableCoupons.size)
        requireView().findViewById<TextView>(R.id.textViewUnavailableTitle).text = resources.getQuantityText(R.plurals.x_unavailable_vouchers_title, coupons.unavailableCoupons.size)
    }

    /**
     * Null clears the adapter's selection; any other value marks the row with the matching
     * identifier value.
     */
    override fun selectCoupon(couponValue: String?) {
        if (couponValue == null) {
            myCouponsAdapter.deselectCoupon()
        } else {
            myCouponsAdapter.selectCoupon(couponValue)
        }
    }

    /**
     * Uses requireView, so it must run only after the fragment's view exists; each call builds new
     * adapters and replaces both lists' adapters.
     */
    override fun setUpRecyclerView() {
        myCouponsAdapter = NewCheckoutCouponsAdapter(this, getCtaListener(this))
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCoupon).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCoupon).adapter = myCouponsAdapter
        unavailableAdapter = NewUnavailableCheckoutCouponsAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCouponUnavailable).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCouponUnavailable).adapter = unavailableAdapter
    }

    /**
     * The coupon is selected in the view model before its identifier value is applied to the cart.
     */
    private fun getCtaListener(owner: LifecycleOwner) = object : CouponClickListener {
        override fun onClicked(coupon: CouponUIModel) {
            vm.selectCoupon(coupon)
            vm.applyOnCart(coupon.identifierData.value)
        }
    }

}

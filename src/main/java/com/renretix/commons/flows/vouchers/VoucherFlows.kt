package com.renretix.commons.flows.vouchers

import android.app.Activity
import com.renretix.commons.flows.Flow

interface VoucherFlows : Flow {
    /**
     * Auto applies a saved coupon in the cart, if the coupon is not prepared to be auto applied it does not do anything.
     * As a successNotifier you can add some extra functionality.
     *
     * @param successNotifier a Callback
     */
    fun autoApplySavedCoupon(successNotifier: SuccessNotifier?)
    fun gotoShopList(activity: Activity)
    fun gotoMyCoupons(activity: Activity)
    /**
     * Overload that opens the coupons screen with a specific coupon code.
     */
    fun gotoMyCoupons(activity: Activity, couponCode: String)
    fun gotoCheckoutCoupons(activity: Activity,origin: String)

    /**
     * Origin values passed to gotoCheckoutCoupons.
     */
    companion object {
        const val ORIGIN_CART = "cart"
        const val ORIGIN_CHECKOUT = "checkout"
    }
}

/*
 * Implements the voucher navigation and auto-apply flows. autoApplySavedCoupon checks a feature
 * flag and reads the stored voucher code, then sends that code to the cart apply-voucher deeplink
 * service in a GlobalScope coroutine. A non-null reply goes to handleVoucherSuccess. Any thrown
 * exception, including the NullPointerException from a null reply, reaches handleVoucherFailure
 * through AutoApplyVoucherExceptionHandler. Both outcomes send tracking and clear the stored
 * voucher, so a later call finds no code unless one is stored again.
 */
package com.renretix.vouchers.domain.flows

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.renretix.cart.service.vouchers.VoucherResponse
import com.renretix.commons.flows.vouchers.SuccessNotifier
import com.renretix.commons.flows.vouchers.VoucherFlows
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.vouchers.delivery.checkout.CheckoutCouponsActivity
import com.renretix.vouchers.delivery.mycoupons.MyCouponsActivity
import com.renretix.vouchers.domain.model.AutoApplyRepository
import com.renretix.vouchers.domain.tracking.AutoApplyTracking

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VoucherFlowsImpl(
    private var locationDataRepository: LocationDataRepository,
    private val autoApplyRepository: AutoApplyRepository,
    private val fwfExecutor: FwfExecutor,
    private val autoApplyTracking: AutoApplyTracking,
    internal val deeplinkServiceRouter: DeeplinkServiceRouter,
) : VoucherFlows {

    /**
     * Runs inside the auto-apply coroutine after the deeplink service returns a non-null reply.
     */
    internal fun handleVoucherSuccess(
        voucherCode: String,
        voucherResponse: VoucherResponse,
        successNotifier: SuccessNotifier?,
    ) {
        // The notifier is optional; when it is null the callback is skipped, but tracking and
        // clearing still run.
        successNotifier?.onAutoAppliedVoucherSuccess()
        autoApplyTracking.sendAutoApplySuccess(voucherCode)
        autoApplyRepository.clearStoredVoucher()
    }

    /**
     * Runs from AutoApplyVoucherExceptionHandler, where message is null if the exception had none;
     * clearing here too means a failing code is not tried again on the next call.
     */
    internal fun handleVoucherFailure(voucherCode: String, message: String?) {
        autoApplyTracking.sendAutoApplyFailure(voucherCode, message)
        autoApplyRepository.clearStoredVoucher()
    }

    // Applies the stored voucher through the cart deeplink service when the feature flag is enabled
    override fun autoApplySavedCoupon(successNotifier: SuccessNotifier?) {
        // The flag result arrives in the callback; when the flag is disabled, nothing is launched
        // and the stored voucher stays untouched.
        fwfExecutor.getFeature(
            AUTOAPPLY_FLAG,
            true,
            true,
            true,
        ) {
            if (it.isEnabled) {
                // A null stored id ends the flow without launching a coroutine or clearing
                // storage.
                autoApplyRepository.getVoucherId()?.let { voucherCode ->
                    GlobalScope.launch(AutoApplyVoucherExceptionHandler(CoroutineExceptionHandler, this@VoucherFlowsImpl, voucherCode)) {
                        // The voucher is applied through the cart deeplink service, and its reply
                        // is parsed as the cart's VoucherResponse.
                        val voucherResponse: VoucherResponse = deeplinkServiceRouter.invoke(
                            "renretix://cart_services/apply_voucher?voucherCode=$voucherCode",
                            VoucherResponse::class.java,
                        )!!
                        // The launch names no dispatcher, so this runs on Dispatchers.Default and
                        // the notifier callback may fire off the main thread.
                        handleVoucherSuccess(voucherCode, voucherResponse, successNotifier)
                    }
                }
            }
        }
    }

    override fun gotoCheckoutCoupons(activity: Activity, origin: String) {
        val intent = Intent(activity, CheckoutCouponsActivity::class.java)
        intent.putExtra("origin", origin)
        // Request code 134 lets the caller's onActivityResult pick out the result of this screen.
        activity.startActivityForResult(intent, 134)
    }

    override fun gotoMyCoupons(activity: Activity) {
        // Delegates to the two-argument overload with an empty coupon code.
        gotoMyCoupons(activity, String.empty())
    }

    override fun gotoShopList(activity: Activity) {
        // Builds the restaurant-list deeplink from the scheme and the current city name as it
        // stands, with channels=cupon in the query.
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("${scheme}://restaurantes/${locationDataRepository.getCityName()}?channels=cupon")),
        )
        // Finishing removes the calling activity from the back stack after the list opens.
        activity.finish()
    }

    override fun gotoMyCoupons(activity: Activity, couponCode: String) {
        val intent = Intent(activity, MyCouponsActivity::class.java)
        // The code is passed as the "couponCode" extra and is empty when it comes from the
        // one-argument overload.
        intent.putExtra("couponCode", couponCode)
        activity.startActivity(intent)
    }

    companion object {
        /**
         * Feature-flag key that autoApplySavedCoupon checks before it applies anything.
         */
        private const val AUTOAPPLY_FLAG = "and-autoapply-voucher"
    }
}

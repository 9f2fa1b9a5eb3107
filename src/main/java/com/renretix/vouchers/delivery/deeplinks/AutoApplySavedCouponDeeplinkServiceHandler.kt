/*
 * Suspends a deeplink handler until an attempt to auto-apply the locally saved coupon ends, and
 * returns whether it went through. With no saved code, execute returns false at once. Otherwise it
 * hands the work to launchSafely on the IO dispatcher with retries set to 5. On success it routes
 * an apply_voucher service deeplink. Both outcomes are tracked and then clear the saved code, so
 * the same coupon is not picked up by a later call.
 */
package com.renretix.vouchers.delivery.deeplinks

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchSafely
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.vouchers.delivery.checkout.CheckoutCouponsStateViewModel
import couponstate.LocalCouponStateRepository
import coupontracking.AutoApplyTracking
import deeplink.DeepLinkHandler
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Auto-applies the coupon saved in [LocalCouponStateRepository] through the apply-voucher
 * deeplink service, tracks the outcome and clears the saved coupon afterwards.
 */
internal class AutoApplySavedCouponDeeplinkServiceHandler(
    private val localCouponStateRepository: LocalCouponStateRepository,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val autoApplyTracking: AutoApplyTracking,
) : DeepLinkHandler<Boolean> {

    /**
     * A Continuation may be resumed only once, so each branch below reaches complete a single
     * time.
     */
    override suspend fun execute(parameters: Map<String, String>): Boolean = suspendCoroutine { continuation ->
        fun complete(value: Boolean) {
            continuation.resume(value)
        }

        val pendingCode = localCouponStateRepository.getSavedCouponCode()
        if (pendingCode == null) {
            complete(false)
            // Returning here keeps launchSafely from starting after the continuation has already
            // been resumed with false.
            return@suspendCoroutine
        }

        // The saved code goes into the query string as is, e.g. "SAVE10" gives voucherCode=SAVE10.
        // The value returned by route is not read, so true only means the onSuccess block ran to
        // its end.
        launchSafely(
            delayMillis = 0L,
            dispatcherType = DispatcherType.IO,
            onError = { throwable ->
                trackAutoApplyFailure(pendingCode, throwable.message)
                complete(false)
            },
            onSuccess = {
                deeplinkServiceRouter.route(
                    deeplink = "exampleapp://cart_services/apply_voucher?voucherCode=$pendingCode",
                    recipient = CheckoutCouponsStateViewModel.ApplyVoucherResult::class.java,
                )
                trackAutoApplySuccess(pendingCode)
                complete(true)
            },
            retries = 5,
        )
    }

    /**
     * Tracking runs before clear, so the event is sent for a code that was just applied.
     */
    private fun trackAutoApplySuccess(couponCode: String) {
        autoApplyTracking.trackAutoApplySucceeded(couponCode)
        localCouponStateRepository.clear()
    }

    private fun trackAutoApplyFailure(couponCode: String, message: String?) {
        // A throwable with a null message is tracked with an empty string.
        autoApplyTracking.trackAutoApplyFailed(couponCode, message.orEmpty())
        // Clearing after a failure as well means the coupon is not retried on a later auto-apply.
        localCouponStateRepository.clear()
    }
}

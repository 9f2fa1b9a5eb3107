/*
 * Reads order-status feature flags by asking FwfExecutor.getFeature for each OrderStatusFlag's
 * value and default, then turns the executor's callback into a suspending Boolean taken from the
 * result's isEnabled. Three queries go through the private isFlagEnable helper, which suspends
 * cancellably. The other seven build their own suspendCoroutine and pass their own tracking and
 * force-request arguments. Nothing is kept between calls except the injected executor, so each
 * query is an independent request.
 */
package com.renretix.orderstatus.services.repositories.flag

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.orderstatus.utils.enums.OrderStatusFlag
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

class FlagNetworkDataSourceImpl(private val fwfExecutor: FwfExecutor) : FlagNetworkDataSource {

    /**
     * Adapts the callback API to a suspending Boolean. With the defaults, a caller that passes
     * only a flag gets a tracked and forced request (trackFlag = true, forceRequest = true).
     */
    private suspend fun isFlagEnable(
        flag: OrderStatusFlag,
        trackFlag: Boolean = true,
        forceRequest: Boolean = true
    ) = suspendCancellableCoroutine<Boolean> { continuation ->
        fwfExecutor.getFeature(
            feature = flag.value,
            defaultValue = flag.default,
            trackResponse = trackFlag,
            forceRequest = forceRequest
        ) {
            // The isActive check skips resuming once the coroutine has been cancelled or already
            // resumed, so a late callback is ignored.
            if (continuation.isActive) continuation.resume(it.isEnabled)
        }
    }

    /**
     * This is the only helper call that passes forceRequest = false, so the executor is not asked
     * to force a request for this flag. trackFlag = true just repeats the default.
     */
    override suspend fun hideCallToVendor(): Boolean {
        return isFlagEnable(
            OrderStatusFlag.HIDE_CALL_TO_VENDOR,
            trackFlag = true,
            forceRequest = false
        )
    }

    /**
     * Relies on both helper defaults, so this flag is tracked and forced, and the wait is
     * cancellable.
     */
    override suspend fun isAbTestVendorDelivery(): Boolean {
        return isFlagEnable(OrderStatusFlag.AB_VENDOR_DELIVERY)
    }

    override suspend fun isCanceledScreenEnabled(): Boolean {
        // Unlike isFlagEnable, this suspension does not react to cancellation. The caller stays
        // suspended until the executor's callback runs and resumes it.
        return suspendCoroutine { continuation ->
            fwfExecutor.getFeature(
                feature = OrderStatusFlag.CANCELLATION_SCREEN.value,
                defaultValue = OrderStatusFlag.CANCELLATION_SCREEN.default,
                trackResponse = true,
                forceRequest = true
            ) {
                continuation.resume(it.isEnabled)
            }
        }
    }

    override suspend fun isChatEnabled(): Boolean {
        // forceRequest is omitted here, so whatever default getFeature declares applies, unlike
        // the queries that set it to true explicitly.
        return suspendCoroutine { continuation ->
            fwfExecutor.getFeature(
                feature = OrderStatusFlag.AB_CHAT_RIDER_USER.value,
                defaultValue = OrderStatusFlag.AB_CHAT_RIDER_USER.default,
                trackResponse = true
            ) {
                continuation.resume(it.isEnabled)
            }
        }
    }

    override suspend fun isCourierShareOrderStatusEnabled(): Boolean {
        return suspendCoroutine { continuation ->
            fwfExecutor.getFeature(
                feature = OrderStatusFlag.AND_COURIER_SHARE_LOCATION.value,
                defaultValue = OrderStatusFlag.AND_COURIER_SHARE_LOCATION.default,
                trackResponse = true
            ) {
                continuation.resume(it.isEnabled)
            }
        }
    }

    /**
     * Same shape as isCanceledScreenEnabled: the request is tracked and forced, and the wait is
     * not cancellable.
     */
    override suspend fun isErrorConnectionEnabled(): Boolean {
        return suspendCoroutine { continuation ->
            fwfExecutor.getFeature(
                feature = OrderStatusFlag.AND_ERROR_CONNECTION.value,
                defaultValue = OrderStatusFlag.AND_ERROR_CONNECTION.default,
                trackResponse = true,
                forceRequest = true
            ) {
                continuation.resume(it.isEnabled)
            }
        }
    }

    override suspend fun isFeedbackWebReviewForRider(): Boolean {
        return suspendCoroutine { continuation ->
            fwfExecutor.getFeature(
                feature = OrderStatusFlag.AND_FEEDBACK_WEB_REVIEW_RIDER.value,
                defaultValue = OrderStatusFlag.AND_FEEDBACK_WEB_REVIEW_RIDER.default,
                trackResponse = true
            ) {
                continuation.resume(it.isEnabled)
            }
        }
    }

    override suspend fun isFeedbackWebReviewForVertical(): Boolean {
        return suspendCoroutine { continuation ->
            fwfExecutor.getFeature(
                feature = OrderStatusFlag.AND_FEEDBACK_WEB_REVIEW_VERTICAL.value,
                defaultValue = OrderStatusFlag.AND_FEEDBACK_WEB_REVIEW_VERTICAL.default,
                trackResponse = true
            ) {
                continuation.resume(it.isEnabled)
            }
        }
    }

    override suspend fun isNewVerticalsReview(): Boolean {
        return suspendCoroutine { continuation ->
            fwfExecutor.getFeature(
                feature = OrderStatusFlag.AND_NEW_VERTICALS_REVIEW.value,
                defaultValue = OrderStatusFlag.AND_NEW_VERTICALS_REVIEW.default,
                trackResponse = true
            ) {
                continuation.resume(it.isEnabled)
            }
        }
    }

    override suspend fun isOrderDetailWebEnabled(): Boolean {
        // Goes through isFlagEnable, so this lookup is tracked, forced and cancellable, the same
        // as isAbTestVendorDelivery.
        return isFlagEnable(OrderStatusFlag.AND_ORDER_DETAIL_WEB_VIEW)
    }
}

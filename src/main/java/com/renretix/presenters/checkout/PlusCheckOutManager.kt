/*
 * Tracks whether checkout has a Plus delivery-fee discount and shows it on the checkout header.
 * executePlusService installs a subscription listener and then requests the session user's
 * subscription for the current country. When that request stops executing, the flag is re-read
 * from the checkout state and pushed to the header. checkPlusVisibility uses the last value read,
 * so checkPlusFilter has to run before it.
 */
package com.renretix.presenters.checkout

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.errors.ConnectionError
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.plus.SubscriptionResult
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.plus.PlusServiceHelper
import com.renretix.presenters.checkout.header.CheckOutHeaderModel

class PlusCheckOutManager(
    val checkoutStateRepository: CheckoutStateRepository,
    val session: Session,
    val currentState: CurrentState,
    val paymentStateRepository: PaymentStateRepository,
    private val plusServiceHelper: PlusServiceHelper,
    private val locationDataRepository: LocationDataRepository,
) {
    /**
     * Cached copy of the checkout state flag, false until checkPlusFilter runs.
     */
    private var plusDiscountDeliveryFee = false
    private var plusMonthlyFee = 0.0
    var fwfShowPlusOnboardingLink = false
    var fwfShowPlusOnboardingBanner = false

    fun checkPlusFilter() {
        plusDiscountDeliveryFee = checkoutStateRepository.isPlusDiscountDeliveryFee
        checkoutStateRepository.isPlusDiscountDeliveryFee = plusDiscountDeliveryFee
        val plusPlanConfig = session.plusPlanConfig
        if (plusPlanConfig != null) {
            // With a plan config, the promotional monthly fee takes priority over the session's
            // regular fee; without one, the previous fee stays.
            plusMonthlyFee = if (plusPlanConfig.hasPromotionalMonthlyFee) {
                plusPlanConfig.promotionalMonthlyFee
            } else {
                session.plusMonthlyFee
            }
        }
    }

    fun checkPlusVisibility(checkOutHeaderModel: CheckOutHeaderModel?) {
        // A null header model makes this a no-op.
        checkOutHeaderModel?.setPlusDiscountFeeVisibility(
            plusDiscountDeliveryFee
        )
    }

    fun executePlusService(checkOutHeaderModel: CheckOutHeaderModel?) {
        // The listener is replaced on each call, so only the latest header model gets refreshed.
        plusServiceHelper?.getSubscriptionListener = object :
            PlusServiceHelper.GetSubscriptionListener {
            override fun executing(isExecuting: Boolean) {
                // This is the only place the refresh happens; the error and success callbacks do
                // nothing.
                if (!isExecuting) {
                    checkPlusFilter()
                    checkPlusVisibility(checkOutHeaderModel)
                }
            }

            override fun error(e: Throwable, c: ConnectionError) {}
            override fun success(result: SubscriptionResult) {}
        }
        plusServiceHelper?.getSubscription(
            session.userId.toLong(),
            locationDataRepository.countryId,
            false
        )
    }
}

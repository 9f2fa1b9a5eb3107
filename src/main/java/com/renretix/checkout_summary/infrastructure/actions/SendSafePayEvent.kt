/*
 * Posts a SafePay event to the "checkout" EventBus channel on a coroutine, with the checkout id as
 * the selected payment method. The SafePay tracker is started before the launch and stopped after
 * the post. There is no once-only flag here, so every call with a non-empty id posts again, and
 * exceptions are reported under a fixed key.
 */
package com.renretix.checkout_summary.infrastructure.actions

import com.renretix.checkout_summary.infrastructure.tracking.ReportHandler
import com.renretix.checkout_summary.infrastructure.tracking.SafePayTracking
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.eventbus.EventBus

import safepay.SafePayEvent

internal class SendSafePayEvent(
    private val checkoutDispatcher: DispatcherType,
    private val reportHandler: ReportHandler
) {

    private fun handleException(throwable: Throwable) {
        reportHandler.report(SAFE_PAY_EXCEPTION_KEY, null, throwable)
    }

    fun send(checkoutId: String?) {
        // A null or empty id skips both the tracker start and the post.
        if (!checkoutId.isNullOrEmpty()) {

            SafePayTracking.tracker().start()

            CoroutineLauncher.launch(
                dispatcherType = checkoutDispatcher,
                exceptionHandler = ::handleException,
                action = {
                    EventBus.post(
                        channel = "checkout",
                        event = SafePayEvent(
                            selectedPaymentMethod = SafePayEvent.PaymentMethod.Selected(paymentMethod = checkoutId)
                        )
                    )

                    SafePayTracking.tracker().stop()
                })
        }
    }

    companion object {
        const val SAFE_PAY_EXCEPTION_KEY = "safe_pay_event_exception"
    }
}

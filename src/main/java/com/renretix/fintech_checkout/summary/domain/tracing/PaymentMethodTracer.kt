/*
 * Times three payment-method stages using one pattern. Each start method asks PeyaPerformance for
 * a new trace by key, starts it and stores it, replacing the earlier reference. Each stop method
 * stops the stored trace, if there is one, and sets its field to null. A trace is released only
 * through its own stop call.
 */
package com.renretix.fintech_checkout.summary.domain.tracing

import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace

internal class PaymentMethodTracer {

    /**
     * A null field means no trace is in progress for that stage, whether it was never started or
     * has already been stopped.
     */
    private var legacyPaymentMethodSelectionActivityTrace: PeyaTrace? = null
    private var paymentMethodSelectionActivityTrace: PeyaTrace? = null
    private var paymentMethodStartTrace: PeyaTrace? = null

    fun startLegacyPaymentMethodSelectionActivityTrace() {
        legacyPaymentMethodSelectionActivityTrace =
            PeyaPerformance.newTrace(LEGACY_PAYMENT_METHOD_LOAD_BEFORE_PRESENT_TRACE_KEY)
                .also { it.start() }
    }

    fun startPaymentMethodSelectionActivityTrace() {
        paymentMethodSelectionActivityTrace =
            PeyaPerformance.newTrace(PAYMENT_METHOD_LOAD_BEFORE_PRESENT_TRACE_KEY)
                .also { it.start() }
    }

    fun startPaymentMethodStartTrace() {
        paymentMethodStartTrace =
            PeyaPerformance.newTrace(PAYMENT_METHOD_START_TRACE_KEY).also { it.start() }
    }

    fun stopLegacyPaymentMethodSelectionActivityTrace() {
        // A second call does nothing because the first call has already set the field to null.
        legacyPaymentMethodSelectionActivityTrace?.stop()
        legacyPaymentMethodSelectionActivityTrace = null
    }

    fun stopPaymentMethodSelectionActivityTrace() {
        paymentMethodSelectionActivityTrace?.stop()
        paymentMethodSelectionActivityTrace = null
    }

    fun stopPaymentMethodStartTrace() {
        paymentMethodStartTrace?.stop()
        paymentMethodStartTrace = null
    }

    companion object {
        /**
         * These names go to PeyaPerformance.newTrace, and each constant is used by exactly one
         * start method.
         */
        private const val LEGACY_PAYMENT_METHOD_LOAD_BEFORE_PRESENT_TRACE_KEY = "LegacyPaymentMethodsLoadBeforePresent"
        private const val PAYMENT_METHOD_LOAD_BEFORE_PRESENT_TRACE_KEY = "PaymentMethodsLoadBeforePresent"
        private const val PAYMENT_METHOD_START_TRACE_KEY = "BeginPaymentMethods"
    }
}

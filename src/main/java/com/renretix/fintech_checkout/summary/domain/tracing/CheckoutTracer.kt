/*
 * Times six checkout stages, each held in its own nullable field as a trace that PeyaPerformance
 * creates from a fixed key in the companion object. A start method creates and starts a fresh
 * trace, replacing whatever reference that field held, and the matching stop method stops it and
 * clears the field. A stop call therefore has an effect only after its start. The fields are
 * independent, so stages may overlap and run in any order.
 */
package com.renretix.fintech_checkout.summary.domain.tracing

import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace

class CheckoutTracer {

    /**
     * Null means no trace is running for that stage, and every field here follows this rule.
     */
    private var checkoutLoadBeforePresentTrace: PeyaTrace? = null
    private var checkoutLoadToReadyTrace: PeyaTrace? = null
    private var checkoutLoadingTrace: PeyaTrace? = null
    private var checkoutNativeOrWebTrace: PeyaTrace? = null
    private var checkoutSendOrderTrace: PeyaTrace? = null
    private var checkoutStartTrace: PeyaTrace? = null

    /**
     * Drops the reference without calling stop, so a later stopCheckoutSendOrderTrace finds null
     * and records nothing until startCheckoutSendOrderTrace runs again.
     */
    fun resetCheckoutSendOrderTrace() {
        this.checkoutSendOrderTrace = null
    }

    fun startCheckoutLoadBeforePresentTrace() {
        checkoutLoadBeforePresentTrace = PeyaPerformance.newTrace(CHECKOUT_LOAD_BEFORE_PRESENT_TRACE_KEY).also { it.start() }
    }

    fun startCheckoutLoadToReadyTrace() {
        checkoutLoadToReadyTrace = PeyaPerformance.newTrace(CHECKOUT_LOAD_TO_READY_TRACE_KEY).also { it.start() }
    }

    fun startCheckoutLoadingTrace() {
        checkoutLoadingTrace = PeyaPerformance.newTrace(CHECKOUT_LOADING_TRACE_KEY).also { it.start() }
    }

    fun startCheckoutNativeOrWebTrace() {
        // This field is paired with MAIN_CHECKOUT_TRACE_KEY, not a constant named after the field.
        checkoutNativeOrWebTrace = PeyaPerformance.newTrace(MAIN_CHECKOUT_TRACE_KEY).also { it.start() }
    }

    fun startCheckoutSendOrderTrace() {
        checkoutSendOrderTrace = PeyaPerformance.newTrace(CHECKOUT_SEND_ORDER_TRACE_KEY).also { it.start() }
    }

    fun startCheckoutStartTrace() {
        checkoutStartTrace = PeyaPerformance.newTrace(BEGIN_CHECKOUT_TRACE_KEY).also { it.start() }
    }

    fun stopCheckoutLoadBeforePresentTrace() {
        // The safe call makes stop do nothing when the stage was never started. Clearing the field
        // afterwards means two stop calls stop the trace only once: the first stops it and sets
        // the field to null, and the second sees null.
        checkoutLoadBeforePresentTrace?.stop()
        checkoutLoadBeforePresentTrace = null
    }

    fun stopCheckoutLoadToReadyTrace() {
        checkoutLoadToReadyTrace?.stop()
        checkoutLoadToReadyTrace = null
    }

    fun stopCheckoutLoadingTrace() {
        checkoutLoadingTrace?.stop()
        checkoutLoadingTrace = null
    }

    fun stopCheckoutNativeOrWebTrace() {
        checkoutNativeOrWebTrace?.stop()
        checkoutNativeOrWebTrace = null
    }

    fun stopCheckoutSendOrderTrace() {
        checkoutSendOrderTrace?.stop()
        checkoutSendOrderTrace = null
    }

    fun stopCheckoutStartTrace() {
        checkoutStartTrace?.stop()
        checkoutStartTrace = null
    }

    /**
     * These are the trace names passed to PeyaPerformance.newTrace, one for each start method, so
     * changing a value changes the name the trace is recorded under.
     */
    companion object {
        private const val BEGIN_CHECKOUT_TRACE_KEY = "BeginCheckout"
        private const val CHECKOUT_LOADING_TRACE_KEY = "CheckoutLoading"
        private const val CHECKOUT_LOAD_BEFORE_PRESENT_TRACE_KEY = "CheckoutLoadBeforePresent"
        private const val CHECKOUT_LOAD_TO_READY_TRACE_KEY = "CheckoutFromLoadToReadyForUser"
        private const val CHECKOUT_SEND_ORDER_TRACE_KEY = "CheckoutSendOrder"
        private const val MAIN_CHECKOUT_TRACE_KEY = "NativeOrWebCheckout"
    }
}

/*
 * Times five order-summary stages, each kept in a nullable field. A start method fills the field
 * with a newly started PeyaPerformance trace, and the matching stop method stops it and clears it.
 * The fields are independent, so starting or stopping one stage never touches another.
 */
package com.renretix.fintech_checkout.summary.domain.tracing

import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace

internal class SummaryTracer {

    private var summaryLoadBeforePresentTrace: PeyaTrace? = null
    private var summaryLoadToReadyTrace: PeyaTrace? = null
    private var summaryLoadingTrace: PeyaTrace? = null
    private var summarySendOrderTrace: PeyaTrace? = null
    private var summaryStartTrace: PeyaTrace? = null

    /**
     * Clears the send-order reference without stopping the trace, so stopSummarySendOrderTrace
     * does nothing until startSummarySendOrderTrace runs again.
     */
    fun resetSummarySendOrderTrace() {
        this.summarySendOrderTrace = null
    }

    fun startSummaryLoadBeforePresentTrace() {
        summaryLoadBeforePresentTrace = PeyaPerformance.newTrace(SUMMARY_LOAD_BEFORE_PRESENT_TRACE_KEY).also { it.start() }
    }

    fun startSummaryLoadToReadyTrace() {
        summaryLoadToReadyTrace = PeyaPerformance.newTrace(SUMMARY_LOAD_TO_READY_TRACE_KEY).also { it.start() }
    }

    fun startSummaryLoadingTrace() {
        summaryLoadingTrace = PeyaPerformance.newTrace(SUMMARY_LOADING_TRACE_KEY).also { it.start() }
    }

    fun startSummarySendOrderTrace() {
        // Overwrites any earlier send-order trace held here, and this call does not stop that
        // earlier trace.
        summarySendOrderTrace = PeyaPerformance.newTrace(SUMMARY_SEND_ORDER_TRACE_KEY).also { it.start() }
    }

    fun startSummaryStartTrace() {
        summaryStartTrace = PeyaPerformance.newTrace(BEGIN_SUMMARY_TRACE_KEY).also { it.start() }
    }

    fun stopSummaryLoadBeforePresentTrace() {
        summaryLoadBeforePresentTrace?.stop()
        summaryLoadBeforePresentTrace = null
    }

    fun stopSummaryLoadToReadyTrace() {
        summaryLoadToReadyTrace?.stop()
        summaryLoadToReadyTrace = null
    }

    fun stopSummaryLoadingTrace() {
        summaryLoadingTrace?.stop()
        summaryLoadingTrace = null
    }

    fun stopSummarySendOrderTrace() {
        // If nothing was started, or after a reset, the safe call skips stop and the field stays
        // null.
        summarySendOrderTrace?.stop()
        summarySendOrderTrace = null
    }

    fun stopSummaryStartTrace() {
        summaryStartTrace?.stop()
        summaryStartTrace = null
    }

    /**
     * These are the trace names passed to newTrace, and BEGIN_SUMMARY_TRACE_KEY is the one used by
     * startSummaryStartTrace.
     */
    companion object {
        private const val BEGIN_SUMMARY_TRACE_KEY = "BeginSummary"
        private const val SUMMARY_LOADING_TRACE_KEY = "SummaryLoading"
        private const val SUMMARY_LOAD_BEFORE_PRESENT_TRACE_KEY = "SummaryLoadBeforePresent"
        private const val SUMMARY_LOAD_TO_READY_TRACE_KEY = "SummaryFromLoadToReadyForUser"
        private const val SUMMARY_SEND_ORDER_TRACE_KEY = "SummarySendOrder"
    }
}

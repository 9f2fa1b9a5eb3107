/*
 * Sends checkout summary diagnostics. The direct Tracker call is used only for the event raised
 * when an order goes ahead without a payment instrument id. Screen lifecycle events and failures
 * to show a component are delegated to the injected SummaryReportHandler. Because the class is
 * Serializable, serialising an instance also serialises that handler field.
 */
package com.renretix.fintech_checkout.summary.domain.tracking

import com.renretix.tracking.Tracker
import com.renretix.fintech_checkout.summary.presentation.checkout.summary.SummaryReportHandler
import java.io.Serializable

class SummaryTracking(private val summaryReportHandler: SummaryReportHandler) : Serializable {

    fun sendOrderWithoutInstrumentId() {
        // Emits a simple event whose single property records the flow that redirects because no
        // CVV was provided.
        Tracker.createSimpleEvent(USE_OF_PAYMENT_LEGACY, "FintechCheckout")
            .addProperty(FLOW_PAYMENT_LEGACY_VALUE, FLOW_KEY)
            .send(true)
    }

    fun sendSummaryComponentDontShow(component: String) {
        // Reported under the priority-component code with a null second argument; the component
        // name travels only as the exception message.
        summaryReportHandler.reportError(
            PRORITY_COMPONENT_DONT_SHOW,
            null,
            ComponentException(component)
        )
    }

    fun sendSummaryOnResume() {
        summaryReportHandler.trackEvent(CHECKOUT_SUMMARY_ON_RESUME)
    }

    fun sendSummaryRecreating() {
        summaryReportHandler.trackEvent(CHECKOUT_SUMMARY_RECREATING)
    }

    fun sendSummarySavingState() {
        summaryReportHandler.trackEvent(CHECKOUT_SUMMARY_SAVING_STATE)
    }

    companion object {
        private const val FLOW_PAYMENT_LEGACY_VALUE = "redirectToCvvNotProvided"
        private const val USE_OF_PAYMENT_LEGACY = "use_of_legacy_payment_method_loaded"
        private const val FLOW_KEY = "flow"
        private const val PRORITY_COMPONENT_DONT_SHOW = "priority_component_dont_show"
        private const val CHECKOUT_SUMMARY_ON_RESUME = "checkout.summary_on_resume"
        private const val CHECKOUT_SUMMARY_SAVING_STATE = "checkout.summary_saving_state"
        private const val CHECKOUT_SUMMARY_RECREATING = "checkout.summary_recreating"
    }

    /**
     * Exists only to carry the name of the component that was not shown into the error report.
     */
    class ComponentException(message: String) : Exception(message)
}

/*
 * Sends one analytics event through Tracker when the action runs, built from the server-supplied
 * tracking data. An event is sent only when both the event name and its attributes are non-null.
 * getExtraAttributes decides whether additionalAttributes are merged in, and the event is sent
 * with isBackgroundTracking set to true.
 */
package com.renretix.fintech_checkout.summary.presentation.view.actions

import android.content.Context
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.tracking.ActionTracking
import com.renretix.tracking.Tracker
import java.io.Serializable

class SummaryBffTracking(
        private val trackingData: ActionTracking?,
        private val additionalAttributes: Map<String, Any>
) : ComponentAction(), Serializable {
    // Additional attributes are only attached to purchase events.
    fun getExtraAttributes(): Map<String, Any> = when (trackingData?.event) {
        // For example, an event named "purchase" returns additionalAttributes unchanged, while any
        // other name or a null trackingData yields an empty map.
        ECOMMERCE_PURCHASE_EVENT -> additionalAttributes
        PURCHASE_EVENT -> additionalAttributes
        else -> emptyMap()
    }

    override fun invoke(context: Context?) {
        trackingData?.event?.let { event ->
            trackingData.attributes?.let { attributes ->
                Tracker.createEvent(event, "FintechCheckout").apply {
                    addAttributes(attributes + getExtraAttributes())
                    send(isBackgroundTracking = true)
                }
            }
        }
    }

    companion object {
        private const val ECOMMERCE_PURCHASE_EVENT = "ecommerce_purchase"
        private const val PURCHASE_EVENT = "purchase"
    }
}

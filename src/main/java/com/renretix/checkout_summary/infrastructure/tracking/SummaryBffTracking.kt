/*
 * Sends an analytics event described by an ActionTracking when run as an action. invoke splits the
 * attributes into literal values and "{{name}}" placeholders. Each placeholder name is resolved
 * through the DynamicValues singleton, with an empty string when unresolved, and the results are
 * merged with the constants. sendEvent then adds the constructor's additionalAttributes, but only
 * for the two purchase event names, and sends the event with app attributes. Nothing is sent when
 * trackingData, its event or its attributes are null.
 */
package com.renretix.checkout_summary.infrastructure.tracking

import android.content.Context
import com.renretix.checkout_summary.infrastructure.tracking.domain.model.ActionTracking
import com.renretix.checkout_summary.ui.components.base.ActionData
import com.renretix.tracking.Tracking
import dynamic.DynamicValues
import variables.VariableResolver

class SummaryBffTracking(
    private val trackingData: ActionTracking?,
    private val additionalAttributes: Map<String, Any?>
) : ActionData() {

    private fun retrieveDynamicValue(variableToResolve: String): String {
        return DynamicValues.instance().resolve(variableToResolve) ?: ""
    }

    private fun sendEvent(event: String, attributes: Map<String, Any?>) {
        Tracking.event(event).apply {
            val extraAttributes = getExtraAttributes(event)
            // Map plus lets the right side win, so on a purchase event a key present in both maps
            // takes the additionalAttributes value.
            addAttributes(attributes + extraAttributes)
            send(withAppAttributes = true)
        }
    }

    fun getExtraAttributes(event: String): Map<String, Any?> {
        return when (event) {
            ECOMMERCE_PURCHASE_EVENT -> additionalAttributes
            PURCHASE_EVENT -> additionalAttributes
            else -> emptyMap()
        }
    }

    companion object {
        private const val ECOMMERCE_PURCHASE_EVENT = "ecommerce_purchase"
        private const val PURCHASE_EVENT = "purchase"
    }

    override fun invoke(context: Context) {
        trackingData?.let { action ->
            val event = action.event ?: return
            action.attributes?.let { attributes ->
                val basicAttributes = mutableMapOf<String, Any?>()
                val attributesToResolve = mutableMapOf<String, Any?>()
                attributes.forEach { (key, value) ->
                    if (value is String && value.startsWith("{{") && value.endsWith("}}")) {
                        // For "{{total}}" this stores "total", dropping two characters from each
                        // end.
                        attributesToResolve[key] = value.substring(2, value.length - 2)
                    } else {
                        basicAttributes[key] = value
                    }
                }
                val resolvedTracking = VariableResolver(basicAttributes, attributesToResolve)
                // The cast means every variable value must be a String, or the lookup throws
                // ClassCastException.
                val trackingAttributes = resolvedTracking.variables.map { (key, value) ->
                    key to retrieveDynamicValue(value as String)
                }.toMap()
                sendEvent(event, resolvedTracking.constants + trackingAttributes)
            }
        }
    }

}

/*
 * Sends custom events to Appboy, building AppboyProperties from a map whose values are converted
 * with toString. The single-map variant takes the event name from the "name" key and keeps that
 * key out of the properties. The other variants take the name as an argument.
 */
package com.renretix.notifications.appboy.logger

import android.content.Context
import androidx.annotation.RestrictTo
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.renretix.models.extensions.empty
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class AppboyLoggerImpl @Inject constructor(
    private val context: Context
) : AppboyLogger {

    companion object {
        private const val GTM_KEY_NAME = "name"
    }

    override fun logEvent(parameters: Map<String, Any>) {
        // If parameters lack a "name" key, the event is still logged, under this initial value.
        var eventName = String.empty()
        val properties = AppboyProperties()
        for ((key, value) in parameters) {
            // The GTM name entry is the event name, not a property
            if (key == GTM_KEY_NAME) {
                eventName = value.toString()
                continue
            }
            properties.addProperty(key, value.toString())
        }
        Appboy.getInstance(context).logCustomEvent(eventName, properties)
    }

    override fun logEvent(event: String) {
        Appboy.getInstance(context).logCustomEvent(event)
    }

    override fun logEvent(event: String, parameters: Map<String, Any>) {
        val properties = AppboyProperties()
        for ((key, value) in parameters) {
            // Here a "name" key is kept as an ordinary property.
            properties.addProperty(key, value.toString())
        }
        Appboy.getInstance(context).logCustomEvent(event, properties)
    }
}

/*
 * Builds analytics events for in-app messages and sends them through TrackingManager. Both methods
 * fill an ArrayMap with the message origin, type, deep link and button text, then merge caller
 * extras and send one event. The closed variant also records the action and is reported under the
 * clicked event type. The shown variant is reported under the received type.
 */
package com.renretix.notifications.appboy.message

import android.util.ArrayMap
import com.renretix.tracking.TrackingManager
import javax.inject.Inject

class InAppMessageTrackingHandler @Inject constructor() {

    fun trackInAppMessageClosed(
        messageOrigin: String,
        messageType: String,
        deepLink: String,
        action: String,
        buttonsText: String,
        extras: Map<String, String>?) {
        ArrayMap<String, String>().apply {
            put(IN_APP_MESSAGE_ORIGIN, messageOrigin)
            put(MESSAGE_TYPE, messageType)
            put(DEEPLINK, deepLink)
            put(ACTION, action)
            put(BUTTONS_TEXT, buttonsText)
            // Extras are merged last, so an extras key equal to one of the fixed keys replaces
            // that value; null extras add nothing.
            extras?.let {
                this.putAll(it)
            }
            TrackingManager.createEvent(type = IN_APP_MESSAGE_CLICKED).addProperties(this).send()
        }
    }

    fun trackInAppMessageShown(
        messageOrigin: String,
        messageType: String,
        deepLink: String,
        buttonsText: String,
        extras: Map<String, String>?) {
            // Same map as above, minus the action entry.
            ArrayMap<String, String>().apply {
            put(IN_APP_MESSAGE_ORIGIN, messageOrigin)
            put(MESSAGE_TYPE, messageType)
            put(DEEPLINK, deepLink)
            put(BUTTONS_TEXT, buttonsText)
            extras?.let {
                this.putAll(it)
            }
            TrackingManager.createEvent(type = IN_APP_MESSAGE_RECEIVED).addProperties(this).send()
        }
    }

    companion object {
        private const val IN_APP_MESSAGE_CLICKED = "inapp_message.clicked"
        private const val IN_APP_MESSAGE_RECEIVED = "inapp_message.received"
        const val IN_APP_MESSAGE_ORIGIN = "inAppMessageOrigin"
        const val MESSAGE_TYPE = "messageType"
        const val DEEPLINK = "deeplink"
        const val ACTION = "action"
        const val BUTTONS_TEXT = "buttonsText"
        const val CUSTOM_DEEPLINK_FLOW = "custom_deeplink_flow"
    }
}

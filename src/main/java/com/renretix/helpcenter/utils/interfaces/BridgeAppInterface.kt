/*
 * Receives JSON messages posted by the help center page's JavaScript and turns them into calls on
 * HCBridgeConfiguration. postMessage reads the type field. A shutdown request closes the help
 * center and an init failure shows an error. Every other type goes to manageSuccessBridgeMessage,
 * which answers only an init-started message and drops the rest.
 */
package com.renretix.helpcenter.utils.interfaces

import android.webkit.JavascriptInterface

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.commons.util.gson.StaticGson
import com.renretix.helpcenter.businesslogic.handlers.HCBridgeConfiguration
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull

@Instrumented
internal class BridgeAppInterface(private val hcBridgeConfiguration: HCBridgeConfiguration) {

    @JavascriptInterface
    fun postMessage(serializedMessage: String) {
        // Input must be a JSON object; a top-level array or primitive makes asJsonObject throw.
        val messageAsJson: JsonObject = StaticGson.gson.fromJson(serializedMessage, JsonElement::class.java).asJsonObject

        when {
            !messageAsJson[TYPE].isNull() -> {
                val messageReceived = messageAsJson[TYPE].asString
                when (messageReceived) {
                    "HELPCENTER_ASKS_FOR_SHUTDOWN" -> hcBridgeConfiguration.closeHelpCenter()
                    "HELPCENTER_INIT_FAILED" -> hcBridgeConfiguration.showHelpCenterError()
                    else -> manageSuccessBridgeMessage(messageReceived, messageAsJson)
                }
            }
        }
    }

    private fun manageSuccessBridgeMessage(messageReceived: String, messageAsJson: JsonObject) {
        val messageToSend = sendMessageType(messageReceived)
        // For {"type":"HELPCENTER_INIT_STARTED","id":"7"}, this calls notifyReceiveMessage with
        // HOST_IS_READY and id 7. Any other type maps to an empty string, and nothing is sent.
        if (messageToSend == "HOST_IS_READY") {
            hcBridgeConfiguration.notifyReceiveMessage(
                    type = messageToSend,
                    id = messageAsJson["id"].asString
            )
        }
    }

    private fun sendMessageType(messageReceived: String): String =
            when (messageReceived) {
                "HELPCENTER_INIT_STARTED" -> "HOST_IS_READY"
                else -> String.empty()
            }

    companion object {
        private const val TYPE = "type"
    }
}

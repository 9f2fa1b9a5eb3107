/*
 * Internal callbacks to close the help center, show its error, and take typed messages, which may
 * throw JSONException.
 */
package com.renretix.helpcenter.businesslogic.handlers

import org.json.JSONException

internal interface HCBridgeConfiguration {
    fun closeHelpCenter()
    fun showHelpCenterError()

    @Throws(JSONException::class)
    fun notifyReceiveMessage(type: String, id: String)
}

package com.renretix.commons.flows

import android.content.Context

/**
 * Extends Flow so implementers get the platform deeplink schemes.
 */
interface NpoFlows: Flow{
    /**
     * Go to the QR scanner from [source]
     */
    fun goToQrScanner(source: Context, origin: String, orderId: Long)

}

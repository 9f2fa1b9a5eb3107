/*
 * Maps a provider key to a new gateway command on every call, passing the demo-flavour flag read
 * at that moment to each command except the WebPay one.
 */
package com.renretix.paymentGateway.command

import com.renretix.paymentGateway.command.data.base.BaseProviderGatewayRetriever
import com.renretix.utils.BuildConfigUtils

class PaymentGatewayCommandFactory {

    fun getCommand(providerType: String): BaseProviderGatewayRetriever? {
        val isDemoFlavor = BuildConfigUtils.isDemoFlavor
        // Keys must match exactly, including case as in webPay; any other string returns null,
        // which callers have to handle.
        return when (providerType) {
            "edenred" -> {
                EdenredProviderCommand(isDemoFlavor)
            }

            "oca" -> {
                OcaProviderCommand(isDemoFlavor)
            }

            "visa" -> {
                VisaProviderCommand(isDemoFlavor)
            }

            "cabal" -> {
                CabalProviderCommand(isDemoFlavor)
            }

            "plexo" -> {
                PlexoProviderCommand(isDemoFlavor)
            }

            "webPay" -> {
                WebPayCommand()
            }

            else -> null
        }
    }
}

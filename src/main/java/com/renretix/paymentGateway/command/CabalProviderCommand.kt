/*
 * Builds the Cabal gateway entry from its provider data: the title passes through, the URL is the
 * base URL plus a query ending at an open u= parameter, and the fixed fragment #cabalOk is the
 * completion marker.
 */
package com.renretix.paymentGateway.command

import com.renretix.paymentGateway.command.data.CabalProviderData
import com.renretix.paymentGateway.command.data.base.BaseProviderData
import com.renretix.paymentGateway.command.data.base.BaseProviderGatewayRetriever
import com.renretix.paymentGateway.command.data.base.ProviderGateWayInfo

class CabalProviderCommand(private val isDemoFlavor: Boolean) : BaseProviderGatewayRetriever {

    override fun buildGatewayData(baseProvider: BaseProviderData): ProviderGateWayInfo {
        // Throws ClassCastException if given any other provider data type.
        val cabalProvider = baseProvider as CabalProviderData
        return ProviderGateWayInfo(
            cabalProvider.title,
            buildCabalUrl(cabalProvider.baseUrl),
            CABAL_OK
        )
    }

    private fun buildCabalUrl(baseUrl: String): String {
        return baseUrl + getCabalParams()
    }

    private fun getCabalParams(): String {
        // For example, base becomes base?u= in production and base?c=.uy&u= in the demo flavour.
        return if (isDemoFlavor) DEMO_CABAL_PARAM else BASE_CABAL_PARAM
    }

    companion object {
        const val BASE_CABAL_PARAM = "?u="
        const val DEMO_CABAL_PARAM = "?c=.uy&u="
        const val CABAL_OK = "#cabalOk"
    }
}

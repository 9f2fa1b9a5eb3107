/*
 * Builds the Oca gateway entry by appending a query to the provider's base URL, keeping its title
 * and using ocaOk as the completion marker; any data other than OcaProviderData makes the cast
 * throw.
 */
package com.renretix.paymentGateway.command

import com.renretix.paymentGateway.command.data.OcaProviderData
import com.renretix.paymentGateway.command.data.base.BaseProviderData
import com.renretix.paymentGateway.command.data.base.BaseProviderGatewayRetriever
import com.renretix.paymentGateway.command.data.base.ProviderGateWayInfo

class OcaProviderCommand(private val isDemoFlavor: Boolean) : BaseProviderGatewayRetriever {
    override fun buildGatewayData(baseProvider: BaseProviderData): ProviderGateWayInfo {
        val ocaData = baseProvider as OcaProviderData
        val url = ocaData.baseUrl + getParams()
        return ProviderGateWayInfo(ocaData.title, url, OCA_OK)
    }

    private fun getParams(): String {
        // Production puts a slash before the query, giving base/?u=, while demo gives
        // base?c=.uy&u=.
        return if (isDemoFlavor) DEMO_CO_PARAM else BASE_PARAM
    }

    companion object {
        const val BASE_PARAM = "/?u="
        const val DEMO_CO_PARAM = "?c=.uy&u="
        const val OCA_OK = "ocaOk"
    }
}

/*
 * Builds the Plexo gateway entry, whose URL carries the provider's bank value as the u= parameter,
 * with plexoOk as the completion marker. The companion also holds several underscore-terminated
 * name constants.
 */
package com.renretix.paymentGateway.command

import com.renretix.paymentGateway.command.data.PlexoProviderData
import com.renretix.paymentGateway.command.data.base.BaseProviderData
import com.renretix.paymentGateway.command.data.base.BaseProviderGatewayRetriever
import com.renretix.paymentGateway.command.data.base.ProviderGateWayInfo

class PlexoProviderCommand(private val isDemoFlavor: Boolean) : BaseProviderGatewayRetriever {

    override fun buildGatewayData(baseProvider: BaseProviderData): ProviderGateWayInfo {
        // Throws ClassCastException for any provider data other than PlexoProviderData.
        val plexoProvider = baseProvider as PlexoProviderData
        return ProviderGateWayInfo(
            plexoProvider.title,
            buildPlexoUrl(plexoProvider.baseUrl, plexoProvider.bank),
            PLEXO_OK
        )
    }

    private fun buildPlexoUrl(baseUrl: String, bank: String): String {
        // The bank string is appended as-is with no encoding, so bank anda_ gives base?u=anda_ in
        // production; unlike Oca and Visa, production adds no slash before the query.
        return baseUrl + buildQueryParam() + bank
    }

    private fun buildQueryParam(): String {
        return if (isDemoFlavor) U_PARAM_DEMO else U_PARAM_PROD
    }

    companion object {
        const val PLEXO_OK = "plexoOk"
        const val U_PARAM_PROD = "?u="
        const val U_PARAM_DEMO = "?c=.uy&u="
        const val MASTERCARD = "mastercard_"
        const val PASSCARD = "passcard_"
        const val CREDITEL = "creditel_"
        const val ANDA = "anda_"
        const val CREDITOS_DIRECTOS = "creditosdirectos_"
    }
}

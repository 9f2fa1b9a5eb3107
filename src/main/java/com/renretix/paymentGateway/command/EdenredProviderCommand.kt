/*
 * Builds the Edenred gateway entry, choosing a numeric ticket code from the bank name and
 * formatting it into the URL query. The title passes through unchanged, and edenredOk is the
 * completion marker.
 */
package com.renretix.paymentGateway.command

import com.renretix.paymentGateway.command.data.EdenredProviderData
import com.renretix.paymentGateway.command.data.base.BaseProviderData
import com.renretix.paymentGateway.command.data.base.BaseProviderGatewayRetriever
import com.renretix.paymentGateway.command.data.base.ProviderGateWayInfo

class EdenredProviderCommand(private val isDemoFlavor: Boolean) : BaseProviderGatewayRetriever {

    override fun buildGatewayData(baseProvider: BaseProviderData): ProviderGateWayInfo {
        val edenredData = baseProvider as EdenredProviderData
        return ProviderGateWayInfo(
            edenredData.title,
            buildEdenredUrl(edenredData.baseUrl, edenredData.bank),
            EDENRED_OK
        )
    }

    private fun buildEdenredUrl(baseUrl: String, bankType: String): String {
        // Any bank name containing Ticket Restaurant, matched case-sensitively, picks 616; every
        // other value, including an empty one, picks 615.
        return baseUrl + getEdenredParams(
            edenredTicketCode = if (isRestaurantTicket(bankType)) EDENRED_RESTAURANT_CODE else EDENRED_ALIMENTACION_CODE
        )
    }

    private fun getEdenredParams(edenredTicketCode: Int): String {
        // The code fills %d and is followed by an underscore, so the query stays open for a
        // following value: production gives base/?u=616_, and demo gives base?c=.uy&u=615_.
        return if (isDemoFlavor) {
            String.format(DEMO_EDENRED_PARAM, edenredTicketCode)
        } else {
            String.format(BASE_EDENRED_PARAM, edenredTicketCode)
        }
    }

    private fun isRestaurantTicket(bankType: String): Boolean {
        return bankType.contains(EDENRED_RESTAURANT_TICKET)
    }

    companion object {
        const val DEMO_EDENRED_PARAM = "?c=.uy&u=%d_"
        const val BASE_EDENRED_PARAM = "/?u=%d_"
        const val EDENRED_RESTAURANT_TICKET = "Ticket Restaurant"
        const val EDENRED_RESTAURANT_CODE = 616
        const val EDENRED_ALIMENTACION_CODE = 615
        const val EDENRED_OK = "edenredOk"
    }
}

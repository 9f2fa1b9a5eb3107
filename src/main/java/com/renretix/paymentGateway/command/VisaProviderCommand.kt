/*
 * Builds the Visa gateway entry by adding a query to the base URL, keeping the provider title and
 * using visaOk as the completion marker; the cast throws for non-Visa data.
 */
package com.renretix.paymentGateway.command

import com.renretix.paymentGateway.command.data.VisaProviderData
import com.renretix.paymentGateway.command.data.base.BaseProviderData
import com.renretix.paymentGateway.command.data.base.BaseProviderGatewayRetriever
import com.renretix.paymentGateway.command.data.base.ProviderGateWayInfo

class VisaProviderCommand(private val isDemoFlavor: Boolean) : BaseProviderGatewayRetriever {
    override fun buildGatewayData(baseProvider: BaseProviderData): ProviderGateWayInfo {
        val visaData = baseProvider as VisaProviderData
        val url = visaData.baseUrl + getParams()
        return ProviderGateWayInfo(visaData.title, url, VISA_OK)
    }

    private fun getParams(): String {
        // Production yields base/?u= with a slash, and demo yields base?c=.uy&u= without one.
        return if (isDemoFlavor) DEMO_CO_PARAM else BASE_PARAM
    }

    companion object {
        const val BASE_PARAM = "/?u="
        const val DEMO_CO_PARAM = "?c=.uy&u="
        const val VISA_OK = "visaOk"
    }
}

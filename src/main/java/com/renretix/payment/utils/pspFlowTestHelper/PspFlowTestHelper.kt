/*
 * Starts a card tokenization test against the payment provider whose name is passed in.
 * callTokenize first sets the selected country from the session country code. Only for the
 * Ingenico name does it hand a fixed card, with this object as callback, to the Ingenico manager;
 * any other name gets "service not found" at once. The stored listener later receives the token or
 * error text, with null becoming empty.
 */
package com.renretix.payment.utils.pspFlowTestHelper

import com.renretix.commons.properties.SessionProperties
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.payment.businesslogic.managers.paymentproviders.ingenico.IngenicoTokenCallback
import com.renretix.payment.businesslogic.managers.paymentproviders.ingenico.TokenizeManagerIngenico
import javax.inject.Inject

class PspFlowTestHelper @Inject constructor(
    private val tokenizeManagerIngenico: TokenizeManagerIngenico,
    private val locationDataRepository: LocationDataRepository,
    private val sessionProperties: SessionProperties
) : IngenicoTokenCallback {

    /**
     * Assigned in callIngenicoInit before the manager starts, since both callbacks invoke it; each
     * new call replaces the previous listener.
     */
    private lateinit var response: (message: String) -> Unit

    enum class PSPSelected {
        INGENICO_PSP, DECIDIR_PSP, SPREEDLY_PSP
    }

    companion object {
        val PSPList: List<String> = mutableListOf(PSPSelected.INGENICO_PSP.name, PSPSelected.DECIDIR_PSP.name, PSPSelected.SPREEDLY_PSP.name)
    }

    private fun callIngenicoInit(response: (message: String) -> Unit){
        this.response = response
        tokenizeManagerIngenico.init(true, PspFlowTestHelperConstants.CREDIT_CARD, this)
    }

    fun callTokenize(pspSelected: String, listener: (response: String) -> Unit) {
        locationDataRepository.setSelectedCountry(Country().apply { code = sessionProperties.getCountryCode() ?: "" })
        if (pspSelected == PSPSelected.INGENICO_PSP.name){
            callIngenicoInit(listener)
        }else{
            listener("service not found")
        }
    }

    override fun onIngenicoTokenError(error: String?) {
        response.invoke(error.orEmpty())
    }

    override fun onIngenicoTokenSuccess(token: String?) {
        response.invoke(token.orEmpty())
    }
}

package com.renretix.paymentmethods

import com.renretix.cart.service.contract.CartServiceEnablerContract
import com.renretix.commons.properties.AppProperties
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.payment.ProviderTokenInfo
import com.renretix.models.payments.callbacks.PaymentProviderTokenInfo
import com.renretix.payment.services.apiclient.PaymentsApi
import javax.inject.Inject
import org.koin.core.component.inject

/**
 * Reports each tokenize outcome of the order's card (the checkout's send-order step) to the payments backend:
 * the user, country, app version, provider, token or error message and the selected card's provider id.
 * The report is fire-and-forget: its answer and its errors don't change the order flow.
 */
class PaymentProviderTokenInfoImpl @Inject constructor(
    private val appProperties: AppProperties
) : PaymentProviderTokenInfo, PeyaKoinComponent {

    private val paymentsApi: PaymentsApi by inject()
    private val session: Session by inject()
    private val locationDataRepository: LocationDataRepository by inject()
    private val paymentState: PaymentState by inject()
    private val cartServiceEnabler: CartServiceEnablerContract by inject()

    override fun sendSuccessfulTokenizeInfo(provider: String, token: String?) {
        send(provider, token, STATE_SUCCESS, null)
    }

    override fun sendFailureTokenizeInfo(provider: String, message: String?) {
        send(provider, null, STATE_FAILURE, message)
    }

    private fun send(provider: String, token: String?, state: String, message: String?) {
        val info = ProviderTokenInfo(
            userId = session.userId.toString(),
            countryCode = locationDataRepository.countryCode ?: String.empty(),
            platform = PLATFORM,
            applicationVersion = appProperties.versionName,
            token = token,
            paymentProvider = provider,
            cartServiceEnabled = cartServiceEnabler.isCartServiceEnabled(),
            providerCardId2 = paymentState.selectedCreditCard?.providerCardId,
            state = state,
            responseMessage = message
        )
        paymentsApi.sendTokenInfo(providerTokenInfo = info, success = { })
    }

    companion object {
        const val PLATFORM = "android"
        const val STATE_SUCCESS = "SUCCESS"
        const val STATE_FAILURE = "FAILURE"
    }
}

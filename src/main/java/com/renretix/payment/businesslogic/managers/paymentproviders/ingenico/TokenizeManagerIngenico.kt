/*
 * Gets a payment-method token for a credit card from the NPS SDK and reports the result through an
 * IngenicoTokenCallback. init stores the callback and fetches a token session on the IO
 * dispatcher. It then builds an IngenicoWrapper on the main dispatcher and either re-caches a
 * saved card's token or creates a new one. The callback and the wrapper are lateinit and are set
 * only inside init, so the private token methods depend on init having run first.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.ingenico

import com.github.ingeniconpslatam.nps.Nps
import com.github.ingeniconpslatam.nps.PaymentMethodToken
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.CreditCard
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TokenizeManagerIngenico @Inject constructor(
    private val ingenicoTokenize: IngenicoTokenize,
    private val locationDataRepository: LocationDataRepository
) {
    /**
     * Holds the coroutine started by init; each call to init replaces it.
     */
    private var ingenicoJob: Job? = null
    /**
     * Assigned first in init, before the coroutine starts, so both SDK response handlers always
     * have a callback to report to.
     */
    private lateinit var ingenicoTokenCallback: IngenicoTokenCallback

    private lateinit var ingenicoWrapper: IngenicoWrapper

    /**
     * Builds card data from the provider card id and security code. On success it passes the token
     * id to the callback; on failure it passes the exception message, which may be null.
     */
    private fun generateReTokenizeInfo(creditCard: CreditCard) {
        ingenicoWrapper.setSavedCardData(creditCard.providerCardId, creditCard.securityCode)

        ingenicoWrapper.npsInstance.recachePaymentMethodToken(ingenicoWrapper.savedCardData, null, object :
            Nps.ResponseHandler {
            override fun onError(error: Exception) {
                ingenicoTokenCallback.onIngenicoTokenError(error.message)
            }

            override fun onSuccess(paymentMethodToken: PaymentMethodToken) {
                ingenicoTokenCallback.onIngenicoTokenSuccess(paymentMethodToken.id)
            }
        })
    }

    /**
     * Same as the re-cache path, but it sends the full new card data to createPaymentMethodToken.
     */
    private fun generateTokenizeInfo(creditCard: CreditCard) {
        ingenicoWrapper.setNewCardData(creditCard)

        ingenicoWrapper.npsInstance.createPaymentMethodToken(ingenicoWrapper.newCardData, null, object :
            Nps.ResponseHandler {
            override fun onError(error: Exception) {
                ingenicoTokenCallback.onIngenicoTokenError(error.message)
            }

            override fun onSuccess(paymentMethodToken: PaymentMethodToken) {
                ingenicoTokenCallback.onIngenicoTokenSuccess(paymentMethodToken.id)
            }
        })
    }

    private fun getCardToken(
        creditCard: CreditCard
    ) {
        // A card with an id is a saved card, so it gets retokenized
        if (creditCard.id != null) {
            generateReTokenizeInfo(creditCard)
        } else {
            generateTokenizeInfo(creditCard)
        }
    }

    /**
     * A null country code or null session falls back to an empty string, so the result is never
     * null.
     */
    private suspend fun getTokenSession(): String {
        val countryId = locationDataRepository.getCountryCode() ?: ""
        return ingenicoTokenize.getTokenSession(countryId) ?: ""
    }

    fun init(
        isProduction: Boolean,
        creditCard: CreditCard,
        ingenicoTokenCallback: IngenicoTokenCallback
    ) {
        this.ingenicoTokenCallback = ingenicoTokenCallback
        ingenicoJob = CoroutineScope(Dispatchers.IO).launch {
            val tokenSession = getTokenSession()
            withContext(Dispatchers.Main) {
                // The first argument is the negation of isProduction: false becomes true. The
                // country code is read from the repository a second time here.
                ingenicoWrapper = IngenicoWrapper(
                    !isProduction,
                    tokenSession,
                    locationDataRepository.getCountryCode() ?: ""
                )
                getCardToken(creditCard)
            }
        }
    }
}

package com.renretix.payment.services.repositories

import com.renretix.models.models.payment.CreditCard
import com.renretix.models.payments.callbacks.PaymentInstrumentsCallback
import com.renretix.models.payments.repositories.InstrumentsRepository
import com.renretix.payment.services.apiclient.ApiResult
import com.renretix.payment.services.apiclient.CerberusApi
import com.renretix.payment.services.dtos.InstrumentsRequest
import com.renretix.payment.services.dtos.InstrumentsResponse
import javax.inject.Inject

/**
 * Repository used to get the user payment instruments from CerberusApi
 */
class InstrumentsRepositoryImpl @Inject constructor(private val cerberusApi: CerberusApi) : InstrumentsRepository {

    /**
     * Get user instruments from Cerberus api
     * @param userId user identifier
     * @param country Country code
     * @param amount Amount required to credit
     * @param partnerId Partner identifier
     * @param cartId Cart identifier
     * @param application application
     * @param paymentInstrumentsCallback PaymentInstrumentsCallback
     */
    override fun getUserInstruments(
        userId: Long?,
        country: String?,
        amount: Double?,
        partnerId: Long?,
        cartId: String?,
        application: String?,
        applicationVersion: String?,
        paymentInstrumentsCallback: PaymentInstrumentsCallback
    ) {
        // The callback is only invoked from the ApiResult below, never directly here.
        cerberusApi.getUserInstruments(
            request = InstrumentsRequest(
                userId,
                country,
                amount,
                partnerId,
                cartId,
                application,
                applicationVersion
            ),
            apiResult = object : ApiResult<InstrumentsResponse?> {
                override fun onError(errorMessage: String?) {
                    paymentInstrumentsCallback.onFailure(errorMessage.orEmpty())
                }

                // A null response still reports success, with a null purchase intent and null
                // cards.
                override fun onSuccess(response: InstrumentsResponse?) {
                    val cards: List<CreditCard>? = response?.cardInstrumentList
                    paymentInstrumentsCallback.onSuccess(
                        response?.purchaseIntentId,
                        filterCards(cards)
                    )
                }
            }
        )
    }

    /**
     * Filter incoming credit cards from cerberus api
     * This method filter when have problems with this API and send us credit card list empty
     * or when the card have in null or empty the expiration date
     * @param creditCards List of creditCards
     * @return Filtered credit Card list
     */
    internal fun filterCards(creditCards: List<CreditCard>?): List<CreditCard>? {
        // A null list is passed through unchanged as null, so callers see null rather than an
        // empty list.
        creditCards?: return creditCards

        val filteredCards = arrayListOf<CreditCard>()

        // Cards with a null or empty expiration are dropped, so an input like ["12/25", ""] yields
        // one card.
        creditCards.forEach { card ->
            if (!card.expiration.isNullOrEmpty()) {
                filteredCards.add(card)
            }
        }

        // Only non-empty expirations reach this split; a missing part is read as an empty string.
        filteredCards.forEach { card ->
            val datesList = card.expiration.orEmpty().split(DATE_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // The cards are mutated in place, so the caller's CreditCard objects also get these
            // fields.
            card.expirationMonth = datesList.getOrElse(0) { "" }
            card.expirationYear = datesList.getOrElse(1) { "" }
        }

        return filteredCards
    }

    /**
     * The separator is used as a regex; "/" has no special meaning there.
     */
    companion object {
        private const val DATE_SEPARATOR = "/"
    }
}

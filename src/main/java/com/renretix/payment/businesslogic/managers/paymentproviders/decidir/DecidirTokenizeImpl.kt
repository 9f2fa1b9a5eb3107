/*
 * Turns a CreditCard into a Decidir payment token by filling DecidirWrapper with card data and
 * calling its SDK client. getToken stores the context and callback in fields, then routes the card
 * to one of two paths. A card with no id has its full details sent. A card with an id is sent as
 * its stored provider token plus security code. Both paths forward the response's result id on
 * success. Any SDK failure or thrown exception becomes an error callback carrying a new, empty
 * Exception.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.decidir

import android.content.Context

import com.android.decidir.sdk.dto.DecidirResponse
import com.android.decidir.sdk.dto.PaymentTokenResponse
import com.android.decidir.sdk.exceptions.DecidirException
import com.android.decidir.sdk.services.DecidirCallback
import com.renretix.models.models.payment.CreditCard

import javax.inject.Inject

class DecidirTokenizeImpl @Inject constructor(var decidirWrapper: DecidirWrapper) : DecidirTokenize {

    /**
     * Fields set by getToken and read later by the SDK callbacks, so a second getToken before the
     * first answers sends that answer to the newer callback.
     */
    private var context: Context? = null
    private var decidirTokenCallback: DecidirTokenCallback? = null

    /**
     * A null card, or one with a null id, counts as a new card. Any card with an id counts as a
     * saved card.
     */
    private fun createDecidirToken(creditCard: CreditCard?) {
        if (creditCard == null || creditCard.id == null) {
            createDecidirTokenForBuy(creditCard)
        } else {
            createDecidirTokenForReBuy(creditCard)
        }
    }

    private fun createDecidirTokenForBuy(creditCard: CreditCard?) {
        // The wrapper's card data is replaced first, then read back, so the request always uses
        // this card's fields.
        try {
            decidirWrapper.setCardData(creditCard)
            val cardData = decidirWrapper.getCardData()
            decidirWrapper.getDecidir()
                    ?.createPaymentToken(
                        cardData,
                        context,
                        true,
                        DecidirWrapper.TIMEOUT,
                        object : DecidirCallback<DecidirResponse<PaymentTokenResponse?>?> {
                            override fun onSuccess(c: DecidirResponse<PaymentTokenResponse?>?) {
                                // The id is null when the response or its result is null, and is
                                // forwarded unchanged.
                                decidirTokenCallback?.onDecidirTokenSuccess(c?.result?.id)
                            }

                            override fun onFailure(e: DecidirException?) {
                                // The DecidirException is dropped; listeners only learn that the
                                // request failed.
                                decidirTokenCallback?.onDecidirTokenError(Exception())
                            }
                        }
                    )
        } catch (e: Exception) {
            decidirTokenCallback?.onDecidirTokenError(Exception())
        }
    }

    private fun createDecidirTokenForReBuy(creditCard: CreditCard) {
        try {
            // The card's providerCardId is used as the Decidir card token, together with the
            // security code entered for this purchase.
            decidirWrapper.setTokenizedCardData(creditCard.providerCardId, creditCard.securityCode)
            val tokenizedCard = decidirWrapper.getTokenizedCard()
            decidirWrapper.getDecidir()
                    ?.createPaymentTokenWithCardToken(
                        tokenizedCard,
                        context,
                        true,
                        DecidirWrapper.TIMEOUT,
                        object : DecidirCallback<DecidirResponse<PaymentTokenResponse?>?> {
                            override fun onSuccess(c: DecidirResponse<PaymentTokenResponse?>?) {
                                decidirTokenCallback?.onDecidirTokenSuccess(c?.result?.id)
                            }

                            override fun onFailure(e: DecidirException?) {
                                decidirTokenCallback?.onDecidirTokenError(Exception())
                            }
                        }
                    )
        } catch (e: Exception) {
            decidirTokenCallback?.onDecidirTokenError(Exception())
        }
    }

    /**
     * Context and callback must be stored before createDecidirToken runs, because the SDK
     * callbacks read them from the fields.
     */
    override fun getToken(context: Context?, creditCard: CreditCard?, decidirTokenCallback: DecidirTokenCallback) {
        this.context = context
        this.decidirTokenCallback = decidirTokenCallback
        createDecidirToken(creditCard)
    }
}

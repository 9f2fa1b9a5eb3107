/*
 * Holds the Decidir SDK client plus the card payload for the next token request. The client is
 * built once at construction for the demo or live endpoint. setCardData or setTokenizedCardData
 * must be called before the matching getter, since each replaces the previously stored payload.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.decidir

import com.android.decidir.sdk.DecidirPaymentToken
import com.android.decidir.sdk.dto.PaymentToken
import com.android.decidir.sdk.dto.PaymentTokenWithCardToken
import com.renretix.commons.properties.AppProperties
import com.renretix.models.models.payment.CreditCard

import javax.inject.Inject

class DecidirWrapper @Inject constructor(
    appProperties: AppProperties
){

    /**
     * Last payloads built by the setters; each stays null until its setter runs.
     */
    private var cardData: PaymentToken? = null
    private var tokenizedCardData: PaymentTokenWithCardToken? = null
    private var decidir: DecidirPaymentToken? = null

    init {
        // The demo flavor selects the developers endpoint and its key; every other flavor uses the
        // live endpoint.
        val publicKey = if (appProperties.isDemoFlavor()) "DEMO_PUBLIC_KEY_PLACEHOLDER" else "PROD_PUBLIC_KEY_PLACEHOLDER"
        val baseUrl = if (appProperties.isDemoFlavor()) "https://developers.decidir.com/api/v2/" else "https://live.decidir.com/api/v2/"
        decidir = DecidirPaymentToken(publicKey, baseUrl, TIMEOUT)
    }

    fun getDecidir(): DecidirPaymentToken? = decidir

    /**
     * Replaces the client created in init; later token requests use whichever client was set last.
     */
    fun setDecidir(decidir: DecidirPaymentToken?) {
        this.decidir = decidir
    }

    fun getCardData(): PaymentToken? = cardData

    fun getTokenizedCard(): PaymentTokenWithCardToken? = tokenizedCardData

    fun setCardData(card: CreditCard?) {
        // Each field of a null card stays null. A year such as "1234" is sent as "34".
        cardData = PaymentToken().apply {
            card_number = card?.cardNumber
            card_holder_name = card?.holderName
            security_code = card?.securityCode
            card_expiration_month = card?.expirationMonth
            // Only the last two digits of the year are sent
            card_expiration_year = card?.expirationYear?.let { year -> year.substring(year.length - 2, year.length) }
        }
    }

    /**
     * The token is the card id already stored at Decidir, so no card number is sent.
     */
    fun setTokenizedCardData(token: String?, securityCode: String?) {
        tokenizedCardData = PaymentTokenWithCardToken().apply {
            this.token = token
            security_code = securityCode
        }
    }

    companion object {
        /**
         * Passed both to the client constructor and to each token request in DecidirTokenizeImpl.
         */
        const val TIMEOUT = 30
    }
}

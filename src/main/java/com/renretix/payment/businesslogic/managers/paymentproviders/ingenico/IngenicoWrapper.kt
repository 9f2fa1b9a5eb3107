/*
 * Configures an Ingenico NPS client and builds card payloads for it. The constructor picks the
 * staging or production environment and a merchant id, then creates the Nps instance once.
 * setNewCardData and setSavedCardData each replace their payload, which callers then read through
 * the public getters.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.ingenico

import com.github.ingeniconpslatam.nps.Card
import com.github.ingeniconpslatam.nps.Nps
import com.github.ingeniconpslatam.nps.PaymentMethod
import com.renretix.models.extensions.empty
import com.renretix.models.models.payment.CreditCard

class IngenicoWrapper(
    isProduction: Boolean,
    token: String?,
    countryCode: String
) {
    var newCardData: Card? = null
        private set

    var savedCardData: PaymentMethod? = null
        private set

    /**
     * Created in init with the session token passed to the constructor.
     */
    val npsInstance: Nps

    init {
        val environment = if (isProduction) Nps.PRODUCTION else Nps.STAGING
        // Staging always uses the base merchant id, whatever the country.
        val merchantId = if (isProduction) getMerchantId(countryCode) else STG_MERCHAT_ID
        npsInstance = Nps(environment, token, merchantId)
    }

    /**
     * For example "py" gives "renretix_pry"; an unlisted country gives just "renretix".
     */
    private fun getMerchantId(countryCode: String) = STG_MERCHAT_ID + when(countryCode) {
        "pa" -> MERCHANT_ID_PA
        "py" -> MERCHANT_ID_PY
        "bo" -> MERCHANT_ID_BO
        else -> String.empty()
    }

    fun setNewCardData(card: CreditCard) {
        // Years longer than two characters keep their last two; shorter ones pass unchanged. The
        // month is appended without padding, so year "1234" and month "07" give "3407".
        var year = card.expirationYear.orEmpty()
        if (year.length > YEARS_TRUNCATE_QUANTITY) {
            year = year.substring(year.length - YEARS_TRUNCATE_QUANTITY)
        }
        val date = year + card.expirationMonth

        newCardData = Card()
            .setHolderName(card.holderName)
            .setNumber(card.cardNumber.orEmpty().replace(" ", String.empty()))
            .setExpirationDate(date)
            .setSecurityCode(card.securityCode)
            .setNumPayments(PAYMENTS_QUANTITY)
    }

    /**
     * Builds a payment method from a stored card token plus the security code entered now.
     */
    fun setSavedCardData(token: String?, securityCode: String?) {
        savedCardData = PaymentMethod().apply {
            setId(token)
            setCardSecurityCode(securityCode)
        }
    }
}

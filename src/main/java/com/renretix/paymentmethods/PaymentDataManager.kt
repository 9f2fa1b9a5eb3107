/*
 * Builds the DataDT payload for an order. buildPaymentDataDt sets referral and tracking fields on
 * a builder. For an online method with a selected card, getOnlinePaymentDataDT then adds provider
 * token data, the card id and a CardDT, and for Colombia a GarsatiaData block made by
 * getGarsatiaData. The builder is created lazily once and reused by every call on this instance,
 * so each call writes into the same object before build.
 */
package com.renretix.paymentmethods

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.model.utils.CountryEnum
import com.renretix.models.apidata.Card
import com.renretix.models.apidata.DataDT
import com.renretix.models.apidata.GarsatiaData
import com.renretix.models.models.payment.CardDT
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.CreditCardUtil
import com.renretix.models.models.payment.PaymentDataProvider
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.presenters.checkout.wrappers.CheckOutOrderWrapper

class PaymentDataManager(
    private val paymentDataProvider: PaymentDataProvider,
    private val checkOutOrderWrapper: CheckOutOrderWrapper,
) : PeyaKoinComponent {

    /**
     * Resolved from Koin on first access with no synchronization, and later calls reuse this same
     * builder.
     */
    val dataDT: DataDT.Builder by lazy(LazyThreadSafetyMode.NONE) { getKoin().get(DataDT.Builder::class) }

    /**
     * A non-null card's id wins even when that id is null. Only a null card falls back to the
     * method's cardId.
     */
    private fun getCardId(card: CreditCard?, paymentMethod: PaymentMethod): Long? {
        return if (card != null) card.id else paymentMethod.cardId
    }

    fun buildPaymentDataDt(
        isExpress: Boolean,
        isFreeOrder: Boolean,
        deviceLocation: String?,
        parsedTracking: String?,
        selectedPaymentMethod: PaymentMethod,
        selectedCreditCard: CreditCard?,
        countryCode: String,
        deviceId: String?,
    ): DataDT {
        // Referral data comes from the order wrapper and is set on every call, whatever the
        // payment method.
        dataDT.rawTracking(checkOutOrderWrapper.referrer)
            .gclid(checkOutOrderWrapper.gclid)
            .clickDate(checkOutOrderWrapper.installInformation)
            .isExpress(isExpress)
            .isConsumesStamps(isFreeOrder)
            .deviceLocation(deviceLocation)
            .parsedTracking(parsedTracking)
        // Payment token, card and Garsatia fields are added only for an online method with a
        // selected card. Otherwise only the tracking fields set above are built.
        if (selectedPaymentMethod.isOnline && selectedCreditCard != null) {
            getOnlinePaymentDataDT(selectedPaymentMethod, selectedCreditCard, countryCode, deviceId)
        }
        return dataDT.build()
    }

    private fun getOnlinePaymentDataDT(
        selectedPaymentMethod: PaymentMethod,
        selectedCreditCard: CreditCard,
        countryCode: String,
        deviceId: String?,
    ) {
        // Pending operation, token and fingerprint are read from the provider at the moment of
        // this call.
        dataDT.pendingOperation(paymentDataProvider.pendingOperation)
            .paymentToken(paymentDataProvider.paymentToken)
            .deviceFingerprint(paymentDataProvider.deviceFingerPrint)
            .cardId(getCardId(selectedCreditCard, selectedPaymentMethod))
            .card(buildDataForCard(selectedCreditCard))
        // Garsatia data is attached only for the Colombia country code.
        if (countryCode == CountryEnum.COLOMBIA.code) {
            dataDT.garsatiaData = getGarsatiaData(selectedCreditCard, deviceId)
        }
    }

    private fun getGarsatiaData(creditCard: CreditCard, deviceId: String?): GarsatiaData {
        val garsatiaData = GarsatiaData()

        val cardData = Card.Builder()
        // The device id is copied even when it is null.
        garsatiaData.deviceId = deviceId

        // An explicit month wins. Otherwise expiration is split on '/', so "07/27" gives month
        // "07" and year "27", and expiration must then be non-null or the !! throws.
        val expirationMonth = if (creditCard.expirationMonth != null) {
            creditCard.expirationMonth
        } else {
            creditCard.expiration!!.split("/")[0]
        }

        val expirationYear = if (creditCard.expirationYear != null) {
            creditCard.expirationYear
        } else {
            // An expiration without '/' throws here on index 1.
            creditCard.expiration!!.split("/")[1]
        }

        // A null token or fingerprint becomes an empty string here, unlike buildDataForCard, which
        // passes the token through as it is.
        cardData
            .methodType(GarsatiaData.METHOD_TYPE)
            .paymentMethodId(if (paymentDataProvider.userCreditCardToken != null) paymentDataProvider.userCreditCardToken else "")
            .nameOnCard(creditCard.holderName)
            .cardBin(creditCard.bin)
            .cardLastFour(creditCard.suffix)
            .cardType(creditCard.cardType)
            .expiryMonth(expirationMonth)
            .expiryYear(expirationYear)
            .instrumentId(if (paymentDataProvider.deviceFingerPrint != null) paymentDataProvider.deviceFingerPrint else "")
            .registrationTime(creditCard.dateCreated)
        garsatiaData.card = cardData.build()
        return garsatiaData
    }

    /**
     * Copies the card's display fields and the provider's token into a new CardDT.
     */
    private fun buildDataForCard(selectedCard: CreditCard): CardDT {
        val cardDT = CardDT()
        cardDT.suffix = selectedCard.suffix
        cardDT.token = paymentDataProvider.userCreditCardToken
        cardDT.type = selectedCard.cardType
        cardDT.bin = selectedCard.bin
        cardDT.holderName = selectedCard.holderName
        cardDT.publicId = selectedCard.publicId

        // A saved card, one with an id, sends its identifier and security code. A card without an
        // id sends expiration normalized by CreditCardUtil instead, so only one of the two pairs
        // is set on a CardDT.
        if (null != selectedCard.id) {
            cardDT.identifier = selectedCard.id
            cardDT.securityCode = selectedCard.securityCode
        } else {
            cardDT.expirationMonth = CreditCardUtil.getExpirationMonth(selectedCard.expirationMonth)
            cardDT.expirationYear = CreditCardUtil.getOrGenerateExpirationYear(selectedCard.expirationYear)
        }

        return cardDT
    }
}

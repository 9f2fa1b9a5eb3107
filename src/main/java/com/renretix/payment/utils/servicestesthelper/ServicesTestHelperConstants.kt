/*
 * Supplies fixed sample values and prebuilt request and entity objects for tests of the payment
 * services. The scalar values come first and are reused by the objects after them, so most objects
 * share one user, partner, platform and application version. CARD_INSTRUMENT is built before
 * PAYMENT_INSTRUMENTS_REQUEST, which nests it. The last few requests fill several fields with
 * literals instead of the shared values.
 */
package com.renretix.payment.utils.servicestesthelper

import com.renretix.models.apidata.GetWebPayUrlDT
import com.renretix.payment.businesslogic.entities.CardInstrument
import com.renretix.payment.businesslogic.entities.ProviderTokenInfo
import com.renretix.payment.services.dtos.BinCampaignsRequest
import com.renretix.payment.services.dtos.FinishOneClickRequest
import com.renretix.payment.services.dtos.InitOneClickRequest
import com.renretix.payment.services.dtos.InstrumentsRequest
import com.renretix.payment.services.dtos.PaymentInstrumentsRequest
import com.renretix.payment.services.dtos.PaymentOptionsRequest
import com.renretix.payment.services.dtos.PaymentSchemesRequest

object ServicesTestHelperConstants {

    val PLATFORM = "android"
    val USER_ID = 1032158L
    val CITY_ID = 3L
    val COUNTRY_ID = 3L
    val PARTNER_ID = 62742L
    val AMOUNT_CL = 12584.0
    val COUNTRY_CODE = "uy"
    val APPLICATION_VERSION = "4.12.3"
    val CARD_TOKEN = "cads23c45a6s789dfb345df6b789dfbhj56"
    val PAYMENT_PROVIDER = "spreedlyUy"
    val PROVIDER_CARD_ID = "213566849847651"
    val TOKENIZE_STATE = "SUCCESS"
    /**
     * Holds the same string as CARD_TOKEN; WEBPAY_URL_DT reads its orderId from CARD_TOKEN rather
     * than from this value.
     */
    val ORDER_GUID = "cads23c45a6s789dfb345df6b789dfbhj56"
    val BUSINESS_TYPE = "RESTAURANT"
    val CART_GUID = "b3c9c70409094ab2835a21dd3217a32cd8c88d54c6fb4cbba2c52de768f0b9dd"
    val INITIATIVE = 3
    val KIND = "credit"
    val BRAND = "visa"
    val EXPIRATION_MONTH = 10
    val EXPIRATION_YEAR = 2027
    val INN = 42424242
    val LAST_FOUR_DIGITS = 3215
    val CARD_HOLDER_NAME = "Jose"
    val CARD_HOLDER_LAST_NAME = "Lopez"
    val INITIATIVE_ID_BUSINESS_TYPE = "RESTAURANT"
    /**
     * Three IINs joined by commas in one string; the first equals INN, and BIN_CAMPAIGNS_REQUEST
     * passes the whole string unchanged.
     */
    val IIN_LIST = "42424242,411111,589621"
    val USER_NAME = "JAMES BOND"

    /**
     * Models a successful tokenization: TOKENIZE_STATE with an empty error message, and token and
     * provider card id taken from the card constants above.
     */
    val PROVIDER_TOKEN_INFO = ProviderTokenInfo(
        clientId = "987987",
        countryCode = COUNTRY_CODE,
        platform = PLATFORM,
        version = APPLICATION_VERSION,
        token = CARD_TOKEN,
        creditCardProvider = PAYMENT_PROVIDER,
        takePayload = true,
        providerCardId = PROVIDER_CARD_ID,
        tokenizeState = TOKENIZE_STATE,
        errorMessage = ""
    )

    val WEBPAY_URL_DT = GetWebPayUrlDT(
        amount = AMOUNT_CL,
        userId = USER_ID,
        partnerId = PARTNER_ID,
        businessType = BUSINESS_TYPE,
        orderId = CARD_TOKEN
    )

    val PAYMENT_SCHEMES_REQUEST = PaymentSchemesRequest(
        partnerId = PARTNER_ID,
        userId = USER_ID,
        cityId = CITY_ID,
        initiative = INITIATIVE,
        platform = PLATFORM,
        applicationVersion = APPLICATION_VERSION
    )

    val PAYMENT_OPTIONS_REQUEST = PaymentOptionsRequest(
        partnerId = PARTNER_ID,
        userId = USER_ID,
        countryId = COUNTRY_ID,
        applicationVersion = APPLICATION_VERSION,
        platform = PLATFORM,
        initiative = INITIATIVE
    )

    /**
     * Must stay above PAYMENT_INSTRUMENTS_REQUEST, which nests this same instance, because object
     * properties initialize in declaration order.
     */
    val CARD_INSTRUMENT = CardInstrument(
        token = CARD_TOKEN,
        kind = KIND,
        brand = BRAND,
        inn = INN,
        expirationMonth = EXPIRATION_MONTH,
        expirationYear = EXPIRATION_YEAR,
        lastFourDigits = LAST_FOUR_DIGITS,
        takePayload = true,
        cardHolderName = CARD_HOLDER_NAME,
        cardHolderLastName = CARD_HOLDER_LAST_NAME
    )

    /**
     * partnerId takes USER_ID and countryId is the literal 2, so this request does not share
     * COUNTRY_ID or PARTNER_ID with the others.
     */
    val PAYMENT_INSTRUMENTS_REQUEST = PaymentInstrumentsRequest(
        isActivePayment = true,
        partnerId = USER_ID,
        countryId = 2L,
        cartTotal = 119,
        paymentType = "Credit",
        cardInstrument = CARD_INSTRUMENT
    )

    /**
     * Both applicationVersion and countryId take CITY_ID, which is 3, while partnerId and the IIN
     * list come from the shared constants.
     */
    val BIN_CAMPAIGNS_REQUEST = BinCampaignsRequest(
        applicationVersion = CITY_ID,
        countryId = CITY_ID,
        partnerId = PARTNER_ID,
        iinList = IIN_LIST,
        initiativeIdBusinessType = INITIATIVE_ID_BUSINESS_TYPE
    )

    /**
     * initiative and toggleRedirectLegacyPayments are left null, and partnerId again takes
     * USER_ID.
     */
    val INIT_ONE_CLICK_REQUEST = InitOneClickRequest(
        partnerId = USER_ID,
        initiative = null,
        redirectInitiativeId = 2,
        toggleRedirectLegacyPayments = null
    )

    val FINISH_ONE_CLICK_REQUEST = FinishOneClickRequest(
        callbackState = "",
        initiative = USER_ID,
        userToCharge = USER_NAME
    )

    /**
     * Uses only literals, so changing the shared constants above does not affect it.
     */
    val GET_INSTRUMENTS_REQUEST = InstrumentsRequest(
        countryId = 1,
        fingerPrint = "BO",
        deviceUid = 400.0,
        userId = 1,
        applicationVersion = "058a59461a364292a2bf3d1c77726cf46c16b5137909471e905e9041e143055e”",
        platform = "android",
        initiative = "8.10.2"
    )
}

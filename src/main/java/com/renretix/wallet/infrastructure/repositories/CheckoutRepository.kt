/*
 * Implements the Checkout domain interface by forwarding each suspend call to a CheckoutService
 * endpoint obtained from the injected ApiClient. All five endpoint fields are created once during
 * construction, each bound to a single service method. Every override passes its arguments through
 * unchanged, with countryCode and checkoutType first. It then returns the service result directly,
 * so any exception thrown by a call reaches the calling coroutine unhandled here.
 */
package com.renretix.wallet.infrastructure.repositories

import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.wallet.domain.entities.CardConfiguration
import com.renretix.wallet.domain.entities.Checkout
import com.renretix.wallet.domain.entities.CheckoutDetail
import com.renretix.wallet.domain.entities.CheckoutDetailBody
import com.renretix.wallet.domain.entities.PaymentMethod
import com.renretix.wallet.domain.entities.PaymentMethodsResult
import com.renretix.wallet.domain.entities.TopUpConfirmationBody
import com.renretix.wallet.infrastructure.services.CheckoutService

/**
 * apiClient is a plain constructor parameter, not a property; it is used only by the field
 * initializers and is not kept afterwards.
 */
class CheckoutRepository(apiClient: ApiClient) : Checkout {
    /**
     * The plural paymenthMethodsApi returns the full list, while paymenthMethodApi below fetches
     * one method by id. The names differ by a single letter, so check which one you are editing.
     */
    private val paymenthMethodsApi = apiClient.create(
        CheckoutService::class, CheckoutService::getPaymentMethods
    )

    private val cardConfigApi = apiClient.create(
        CheckoutService::class, CheckoutService::getCardConfig
    )

    private val checkoutDetailsApi = apiClient.create(
        CheckoutService::class, CheckoutService::getCheckoutDetails
    )

    private val paymenthMethodApi = apiClient.create(
        CheckoutService::class, CheckoutService::getPaymentMethod
    )

    private val topUpConfirmationApi = apiClient.create(
        CheckoutService::class, CheckoutService::postTopUpConfirmation
    )

    override suspend fun getCardConfig(
        countryCode: String,
        checkoutType: String,
        cardBin: String
    ): CardConfiguration {
        return cardConfigApi.getCardConfig(countryCode, checkoutType, cardBin)
    }

    override suspend fun getCheckoutDetails(
        countryCode: String,
        checkoutType: String,
        checkoutDetailBody: CheckoutDetailBody
    ): CheckoutDetail {
        return checkoutDetailsApi.getCheckoutDetails(countryCode, checkoutType, checkoutDetailBody)
    }

    override suspend fun getPaymentMethod(
        countryCode: String,
        checkoutType: String,
        paymentMethodId: Int
    ): PaymentMethod {
        return paymenthMethodApi.getPaymentMethod(countryCode, checkoutType, paymentMethodId)
    }

    override suspend fun getPaymentMethods(
        countryCode: String,
        checkoutType: String
    ): PaymentMethodsResult {
        return paymenthMethodsApi.getPaymentMethods(countryCode, checkoutType)
    }

    /**
     * The service result is discarded and this returns Unit, so a caller learns of failure only
     * through a thrown exception.
     */
    override suspend fun postTopUpConfirmation(
        countryCode: String,
        checkoutType: String,
        topUpConfirmationBody: TopUpConfirmationBody
    ) {
        topUpConfirmationApi.postTopUpConfirmation(countryCode, checkoutType, topUpConfirmationBody)
    }
}

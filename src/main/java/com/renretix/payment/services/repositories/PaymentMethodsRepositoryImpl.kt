package com.renretix.payment.services.repositories

import com.renretix.models.payments.repositories.AuthorizationAndCaptureCallback
import com.renretix.models.payments.repositories.PaymentMethodsRepository
import com.renretix.models.utils.preferences.PreferencesRepository
import com.renretix.payment.businesslogic.managers.IncludePaymentMethodsManager
import com.renretix.payment.services.apiclient.PaymentsApi
import javax.inject.Inject

/**
 * The card's operation type asked of the payments service by bin, and the payment methods the
 * checkout includes (built from the system login's payment settings; the last saved list when none
 * is built).
 */
class PaymentMethodsRepositoryImpl @Inject constructor(
    private val includePaymentMethodsManager: IncludePaymentMethodsManager,
    private val preferencesRepository: PreferencesRepository,
    private val paymentsApi: PaymentsApi
) : PaymentMethodsRepository {

    override fun getCardType(bin: String, countryCode: String, callback: AuthorizationAndCaptureCallback) {
        paymentsApi.getCardType(
            bin = bin,
            countryCode = countryCode,
            success = { cardType -> callback.success(cardType.cardOperationType.orEmpty()) },
            error = { throwable, _, _ -> callback.error(throwable ?: IllegalStateException("card type request failed")) }
        )
    }

    override fun getIncludePaymentMethods(): String =
        includePaymentMethodsManager.getIncludePaymentMethods()
            .ifBlank { preferencesRepository.findIncludePaymentMethods().orEmpty() }
}

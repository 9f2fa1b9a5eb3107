/*
 * Adapts the billing API client's callback calls to the repository interface and turns each
 * service error into a view-model result. All three calls share one mapping: retryable errors
 * become an EMPTY result, and all others become FAIL with the default connection error. Successes
 * forward the client's payload unchanged, and no finish callback is ever passed.
 */
package com.renretix.fintech_checkout.legacy.data.repositories

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.fintech_checkout.legacy.data.dto.DynamicComponent
import com.renretix.fintech_checkout.legacy.data.dto.FieldError
import com.renretix.fintech_checkout.legacy.data.service.BillingApiClient
import com.renretix.fintech_checkout.legacy.data.service.BillingApiClientImpl
import com.renretix.models.errors.ConnectionError
import com.renretix.models.errors.ServiceError

class CheckoutDynamicRepositoryImpl(
    billingApiClientImpl: BillingApiClientImpl
) : CheckoutDynamicRepository {
    /**
     * Each method casts this back to BillingApiClientImpl before calling it. The cast holds
     * because the field is assigned from the constructor's BillingApiClientImpl.
     */
    private val billingApiClient: BillingApiClient = billingApiClientImpl

    override fun getBillingConfiguration(
        countryId: Long,
        partnerId: Long,
        onSuccess: (DynamicComponent?) -> Unit,
        onError: (BaseViewModel.ServiceResult) -> Unit
    ) {
        (billingApiClient as BillingApiClientImpl).getBillingConfiguration(
            countryId = countryId,
            partnerId = partnerId,
            onError = { serviceError: ServiceError ->
                val errorToNotify =
                    if (isRetryableServiceError(serviceError)) {
                        // A retryable error is reported as EMPTY rather than FAIL, so the caller
                        // gets no connection error for it.
                        BaseViewModel.ServiceResult.EMPTY()
                    } else {
                        BaseViewModel.ServiceResult.FAIL(ConnectionError.default)
                    }
                onError(errorToNotify)
            },
            onFinish = null,
            onSuccess = { component -> onSuccess(component) }
        )
    }

    /**
     * Uses the same error mapping as getBillingConfiguration, and also sends checkoutId.
     */
    override fun getBillingCheckoutConfiguration(
        countryId: Long,
        partnerId: Long,
        checkoutId: String,
        onSuccess: (DynamicComponent?) -> Unit,
        onError: (BaseViewModel.ServiceResult) -> Unit
    ) {
        (billingApiClient as BillingApiClientImpl).getBillingCheckoutConfiguration(
            countryId = countryId,
            partnerId = partnerId,
            checkoutId = checkoutId,
            onError = { serviceError: ServiceError ->
                val errorToNotify =
                    if (isRetryableServiceError(serviceError)) {
                        BaseViewModel.ServiceResult.EMPTY()
                    } else {
                        BaseViewModel.ServiceResult.FAIL(ConnectionError.default)
                    }
                onError(errorToNotify)
            },
            onFinish = null,
            onSuccess = { component -> onSuccess(component) }
        )
    }

    /**
     * The fields are copied into a LinkedHashMap, which keeps the caller's iteration order, and
     * path is used as the request URL.
     */
    override fun checkBillingInfo(
        filledFields: Map<String, String>,
        path: String,
        onSuccess: (List<FieldError>?) -> Unit,
        onError: (BaseViewModel.ServiceResult) -> Unit
    ) {
        (billingApiClient as BillingApiClientImpl).checkBillingFields(
            body = LinkedHashMap(filledFields),
            url = path,
            onError = { serviceError: ServiceError ->
                val errorToNotify =
                    if (isRetryableServiceError(serviceError)) {
                        BaseViewModel.ServiceResult.EMPTY()
                    } else {
                        BaseViewModel.ServiceResult.FAIL(ConnectionError.default)
                    }
                onError(errorToNotify)
            },
            onFinish = null,
            onSuccess = { errors -> onSuccess(errors) }
        )
    }

    /**
     * Decides retryability from internalCode. Code 600 counts only when the message contains
     * "Unsatisfiable" in any case, and 601 and 602 always count. Anything else does not, including
     * 600 with a null message. For example, 600 with "unsatisfiable request" is retryable, while
     * 603 is not.
     */
    private fun isRetryableServiceError(
        serviceError: ServiceError
    ) = with(serviceError) {
        when (internalCode) {
            ERROR_CODE_CREDENTIALS -> {
                message?.contains("Unsatisfiable", ignoreCase = true) == true
            }
            in 601..602 -> true
            else -> false
        }
    }

    companion object {
        private const val ERROR_CODE_CREDENTIALS = 600
    }
}

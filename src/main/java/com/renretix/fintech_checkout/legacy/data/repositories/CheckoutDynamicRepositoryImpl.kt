package com.renretix.fintech_checkout.legacy.data.repositories

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.fintech_checkout.legacy.data.dto.DynamicComponent
import com.renretix.fintech_checkout.legacy.data.service.BillingApiClient
import com.renretix.fintech_checkout.legacy.data.service.BillingApiClientImpl
import checkout.FieldError
import errors.ApiError
import errors.LegacyOrderError

/**
 * Every call casts back to the concrete client, so the interface-typed field must always hold a
 * BillingApiClientImpl.
 */
class CheckoutDynamicRepositoryImpl(
    billingApiClientImpl: BillingApiClientImpl
) : CheckoutDynamicRepository {
    private val billingApiClient: BillingApiClient = billingApiClientImpl

    override fun getBillingConfiguration(
        merchantId: Long,
        userId: Long,
        onComponent: (DynamicComponent) -> Unit,
        onError: (BaseViewModel.ServiceResult) -> Unit
    ) {
        (billingApiClient as BillingApiClientImpl).getBillingConfiguration(
            merchantId = merchantId,
            userId = userId,
            errorListener = { serviceError: ApiError ->
                val errorToNotify =
                    if (isRetryableServiceError(serviceError)) {
                        // Retryable errors surface as an EMPTY result with no payload instead of
                        // an error.
                        BaseViewModel.ServiceResult(BaseViewModel.RESULT.EMPTY, null)
                    } else {
                        // All other errors collapse to the same generic fallback error, losing the
                        // original code and message.
                        BaseViewModel.ServiceResult.fromError(LegacyOrderError.fallback())
                    }
                onError(errorToNotify)
            },
            result = { component -> onComponent(component) }
        )
    }

    override fun getBillingCheckoutConfiguration(
        merchantId: Long,
        userId: Long,
        checkoutId: String,
        onComponent: (DynamicComponent) -> Unit,
        onError: (BaseViewModel.ServiceResult) -> Unit
    ) {
        (billingApiClient as BillingApiClientImpl).getBillingCheckoutConfiguration(
            merchantId = merchantId,
            userId = userId,
            checkoutId = checkoutId,
            errorListener = { serviceError: ApiError ->
                val errorToNotify =
                    if (isRetryableServiceError(serviceError)) {
                        BaseViewModel.ServiceResult(BaseViewModel.RESULT.EMPTY, null)
                    } else {
                        BaseViewModel.ServiceResult.fromError(LegacyOrderError.fallback())
                    }
                onError(errorToNotify)
            },
            result = { component -> onComponent(component) }
        )
    }

    /**
     * The map is linked so the fields keep their insertion order when sent.
     */
    override fun checkBillingInfo(
        fields: LinkedHashMap<String, String>,
        type: String,
        onFieldsResponse: (List<FieldError>) -> Unit,
        onError: (BaseViewModel.ServiceResult) -> Unit
    ) {
        (billingApiClient as BillingApiClientImpl).checkBillingFields(
            data = fields,
            type = type,
            errorListener = { serviceError: ApiError ->
                val errorToNotify =
                    if (isRetryableServiceError(serviceError)) {
                        BaseViewModel.ServiceResult(BaseViewModel.RESULT.EMPTY, null)
                    } else {
                        BaseViewModel.ServiceResult.fromError(LegacyOrderError.fallback())
                    }
                onError(errorToNotify)
            },
            result = { errors -> onFieldsResponse(errors) }
        )
    }

    /**
     * Code 600 counts as retryable only when its message contains "Unsatisfiable", matched
     * case-insensitively; codes 601 and 602 always count; every other code, including a 600 with a
     * null message, does not.
     */
    private fun isRetryableServiceError(
        serviceError: ApiError
    ) = with(serviceError) {
        when (code) {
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

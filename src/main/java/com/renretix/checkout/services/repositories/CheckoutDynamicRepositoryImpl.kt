/*
 * Adapts BillingApiClient's onError/onSuccess callbacks to the repository's result and error
 * callbacks. Both operations share one error mapping: a ServiceError matched by isInternetError
 * becomes ServiceResult.EMPTY, and any other becomes FAIL with ConnectionError.default, so the
 * original code and message are not passed on. Successful payloads go to the caller's callback
 * unchanged.
 */
package com.renretix.checkout.services.repositories

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.checkout.services.apiclient.BillingApiClient
import com.renretix.checkout.services.dtos.BillingFieldValidation
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.errors.ConnectionError
import com.renretix.models.errors.ServiceError

class CheckoutDynamicRepositoryImpl(
    private val billingApiClient: BillingApiClient
) : CheckoutDynamicRepository {

    // Code 600 with an "Unsatisfiable" message, 601 and 602 are reported as an empty result instead of a failure
    private fun ServiceError.isInternetError(): Boolean {
        // The safe call yields null when message is null, and toNotNullable turns that Boolean?
        // into the Boolean the && needs; the match ignores case, so "unsatisfiable" counts too.
        return (internalCode == 600 && message?.contains(
            "Unsatisfiable",
            true
        ).toNotNullable())
                || (internalCode == 601)
                || (internalCode == 602)
    }

    override fun checkBillingInfo(
        fieldsToCheck: Map<String, String?>,
        validateUrl: String,
        checkBillingFieldsResponse: (List<BillingFieldValidation>?) -> Unit,
        error: (BaseViewModel.ServiceResult) -> Unit
    ) {
        // Null field values are sent as empty strings, so every key is still sent; for example
        // "zip" to null goes out as "zip" to "".
        billingApiClient.checkBillingFields(
            billingFields = fieldsToCheck.mapValues { it.value.orEmpty() },
            validateUrl = validateUrl,
            onError = {
                if (it.isInternetError()) {
                    error(BaseViewModel.ServiceResult.EMPTY())
                } else {
                    error(BaseViewModel.ServiceResult.FAIL(ConnectionError.default))
                }
            },
            onSuccess = {
                checkBillingFieldsResponse(it)
            }
        )
    }

    override fun getBillingConfiguration(
        countryId: Long,
        partnerId: Long,
        dynamicComponent: (DynamicComponent?) -> Unit,
        error: (BaseViewModel.ServiceResult) -> Unit
    ) {
        billingApiClient.getBillingConfiguration(
            countryId = countryId,
            partnerId = partnerId,
            onError = {
                if (it.isInternetError()) {
                    error(BaseViewModel.ServiceResult.EMPTY())
                } else {
                    error(BaseViewModel.ServiceResult.FAIL(ConnectionError.default))
                }
            },
            onSuccess = {
                dynamicComponent(it)
            }
        )
    }
}

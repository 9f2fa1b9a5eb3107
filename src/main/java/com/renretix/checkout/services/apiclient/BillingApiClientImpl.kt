/*
 * Implements both billing calls the same way. ApiClient.create builds the Retrofit service for the
 * specific BillingApi method, and calling that method yields a Deferred. ApiManager.call then
 * takes the Deferred along with the error and finish callbacks.
 */
package com.renretix.checkout.services.apiclient

import com.renretix.checkout.services.dtos.BillingFieldValidation
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient

internal class BillingApiClientImpl(private val apiClient: ApiClient, private val apiManager: ApiManager) : BillingApiClient {
    override fun checkBillingFields(
        billingFields: Map<String, String>,
        validateUrl: String,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((List<BillingFieldValidation>?) -> Unit)?
    ) {
        val deferred = apiClient.create(BillingApi::class, BillingApi::checkBillingInfoAsync)
            .checkBillingInfoAsync(billingFields, validateUrl)
        // onSuccess is wrapped with a null check, so the request still runs when the caller gives
        // no success callback.
        apiManager.call(deferred, onError, onFinish) { onSuccess?.invoke(it) }
    }

    override fun getBillingConfiguration(countryId: Long, partnerId: Long, onError: ((ServiceError) -> Unit)?, onFinish: (() -> Unit)?, onSuccess: ((DynamicComponent?) -> Unit)?) {
        // The method reference passed to create must match the method invoked on the next line.
        val billingConfigurationAsync = apiClient.create(BillingApi::class, BillingApi::getBillingConfigurationAsync)
            .getBillingConfigurationAsync(countryId, partnerId)
        apiManager.call(billingConfigurationAsync, onError, onFinish) { onSuccess?.invoke(it) }
    }
}

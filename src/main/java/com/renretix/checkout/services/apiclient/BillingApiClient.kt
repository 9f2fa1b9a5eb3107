/*
 * Callback-based billing contract that keeps callers free of coroutines. Every callback defaults
 * to null, so a caller passes only the ones it needs.
 */
package com.renretix.checkout.services.apiclient

import com.renretix.checkout.services.dtos.BillingFieldValidation
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.models.errors.ServiceError

interface BillingApiClient {
    /**
     * The onSuccess list is nullable, so callers must handle a null result.
     */
    fun checkBillingFields(
        billingFields: Map<String, String>,
        validateUrl: String,
        onError: ((ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onSuccess: ((List<BillingFieldValidation>?) -> Unit)? = null
    )

    fun getBillingConfiguration(
        countryId: Long,
        partnerId: Long,
        onError: ((ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onSuccess: ((DynamicComponent?) -> Unit)? = null
    )
}

package com.renretix.fintech_checkout.legacy.data.service

import com.renretix.fintech_checkout.legacy.data.dto.DynamicComponent
import com.renretix.fintech_checkout.legacy.data.dto.FieldError
import com.renretix.models.errors.ServiceError

/**
 * The billing form's service calls (configuration, configuration for a checkout, field check), as
 * [BillingApiClientImpl] makes them; each result or failure arrives through its callback.
 */
interface BillingApiClient {
    fun getBillingConfiguration(
        countryId: Long,
        partnerId: Long,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((DynamicComponent) -> Unit)?,
    )

    fun getBillingCheckoutConfiguration(
        countryId: Long,
        partnerId: Long,
        checkoutId: String,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((DynamicComponent) -> Unit)?,
    )

    fun checkBillingFields(
        body: LinkedHashMap<String, String>,
        url: String,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((List<FieldError>?) -> Unit)?,
    )
}

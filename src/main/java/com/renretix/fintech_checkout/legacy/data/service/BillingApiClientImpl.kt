/*
 * Turns each billing request into a callback-style call: a method builds the Retrofit interface,
 * invokes one endpoint to get a Deferred, and hands it to ApiManager together with the caller's
 * onError and onFinish. Two methods read configuration from BillingApi and one posts fields to
 * BillingValidateApi. No state is kept between calls beyond the two injected helpers.
 */
package com.renretix.fintech_checkout.legacy.data.service

import com.renretix.fintech_checkout.legacy.data.dto.DynamicComponent
import com.renretix.fintech_checkout.legacy.data.dto.FieldError
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.utils.RetrofitGenerator

/**
 * Every request builds a fresh service from the generator and forwards the three callbacks. A null
 * onSuccess drops the parsed response while error and finish still run.
 */
class BillingApiClientImpl(
    private val retrofitGenerator: RetrofitGenerator,
    private val apiManager: ApiManager,
) : BillingApiClient {

    override fun getBillingConfiguration(
        countryId: Long,
        partnerId: Long,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((DynamicComponent) -> Unit)?,
    ) {
        val billingApi = retrofitGenerator.create(BillingApi::class.java)
        val call = billingApi.getBillingConfigurationAsync(countryId, partnerId)
        apiManager.call(call, onError, onFinish) { response ->
            if (onSuccess != null) onSuccess(response)
        }
    }

    override fun getBillingCheckoutConfiguration(
        countryId: Long,
        partnerId: Long,
        checkoutId: String,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((DynamicComponent) -> Unit)?,
    ) {
        val billingApi = retrofitGenerator.create(BillingApi::class.java)
        // Arguments arrive as country, partner, checkout but are passed as checkout, country,
        // partner to match BillingApi's parameter order.
        val call = billingApi.getBillingCheckoutConfigurationAsync(checkoutId, countryId, partnerId)
        apiManager.call(call, onError, onFinish) { response ->
            if (onSuccess != null) onSuccess(response)
        }
    }

    /**
     * Posts the field map to a relative url chosen by the caller, which BillingValidateApi inserts
     * into the path without encoding.
     */
    override fun checkBillingFields(
        body: LinkedHashMap<String, String>,
        url: String,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((List<FieldError>?) -> Unit)?,
    ) {
        val billingApi = retrofitGenerator.create(BillingValidateApi::class.java)
        val call = billingApi.checkBillingInfoAsync(body, url)
        apiManager.call(call, onError, onFinish) { response ->
            if (onSuccess != null) onSuccess(response)
        }
    }
}

/*
 * Sends a select-default-payment-method request through a CheckoutService that createRetrofit
 * builds from the ApiClient once, when the action is constructed.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.fintech_checkout.summary.data.ApiClient
import com.renretix.fintech_checkout.summary.data.service.CheckoutService
import com.renretix.fintech_checkout.summary.domain.model.select_default_pm.SelectDefaultPaymentMethodBody
import com.renretix.fintech_checkout.summary.domain.model.select_default_pm.SelectDefaultPaymentMethodResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectDefaultPaymentMethodCheckout(apiClient: ApiClient) {
    private val checkoutService = apiClient.createRetrofit(CheckoutService::class.java)

    suspend operator fun invoke(body: SelectDefaultPaymentMethodBody): SelectDefaultPaymentMethodResponse? {
        // The call runs on Dispatchers.IO, so callers may invoke it from the main thread; the
        // service result, which may be null, is returned as is.
        return withContext(Dispatchers.IO) {
            checkoutService.selectDefaultPaymentMethod(body)
        }
    }
}

/*
 * Contract for starting checkout on a cart, giving back the response or a typed error.
 */
package com.renretix.fintech_checkout.summary.domain

import com.renretix.fintech_checkout.summary.data.model.deeplink.StartCheckoutResponse
import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult

interface StartCheckoutDataSource {
    suspend fun startCheckout(cartGuid: String): CheckoutRequestResult<StartCheckoutResponse>
}

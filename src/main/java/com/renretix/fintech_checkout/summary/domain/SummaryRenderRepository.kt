/*
 * Contract for loading a cart's summary screen. getScreenData returns SummaryCheckout and
 * getSummaryScreenV2 returns SummaryCheckoutV2, both wrapped in CheckoutRequestResult.
 */
package com.renretix.fintech_checkout.summary.domain

import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckout
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckoutV2

interface SummaryRenderRepository {
    suspend fun getScreenData(cartGuid: String): CheckoutRequestResult<SummaryCheckout>

    suspend fun getSummaryScreenV2(cartGuid: String):
        CheckoutRequestResult<SummaryCheckoutV2>
}

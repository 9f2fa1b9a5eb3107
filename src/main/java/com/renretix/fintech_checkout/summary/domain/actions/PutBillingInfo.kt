package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.fintech_checkout.summary.data.model.billing_info.BillingInfoBffData
import com.renretix.fintech_checkout.summary.data.repository.CheckoutBffRepository

/**
 * Saves the billing name and number on the checkout; true when the checkout took them.
 */
class PutBillingInfo(private val checkoutBffRepository: CheckoutBffRepository) {
    suspend fun execute(checkoutId: String, isRedesign: Boolean, billingNumber: String, billingName: String): Boolean =
        checkoutBffRepository.putBillingInfo(
            BillingInfoBffData(companyName = billingName, companyNumber = billingNumber),
            checkoutId,
            isRedesign
        )
}

package com.renretix.fintech_checkout.summary.data.repository

import com.renretix.fintech_checkout.summary.data.model.billing_info.BillingInfoBffData

/**
 * The checkout BFF's cart calls (CheckoutBffRepositoryImpl): putBillingInfo answers whether the
 * checkout took the billing data.
 */
interface CheckoutBffRepository {
    suspend fun putBillingInfo(billingInfoBffData: BillingInfoBffData, cartGuid: String, isRedesign: Boolean): Boolean
}

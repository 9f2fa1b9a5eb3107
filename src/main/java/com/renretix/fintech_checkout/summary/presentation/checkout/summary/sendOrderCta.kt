/*
 * Sets the view model to loading, then confirms the checkout with the initial values, summary
 * flags and CVV state.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import android.content.Context
import com.renretix.fintech_checkout.summary.data.repository.CheckoutBffRepositoryImpl

internal suspend fun sendOrderCta(
    model: SummaryViewModel,
    context: Context,
    summaryFlags: SummaryFlags,
    isCvvAdded: Boolean,
) {
    model.setLoading()
    // checkoutBffRepository must be a CheckoutBffRepositoryImpl, or this cast throws
    // ClassCastException.
    val checkoutBffRepositoryImpl = model.checkoutBffRepository as CheckoutBffRepositoryImpl
    checkoutBffRepositoryImpl.confirmCheckout(
        context = context,
        bffInitialValues = model.bffInitialValues,
        summaryFlags = summaryFlags,
        isCvvAdded = isCvvAdded,
    )
}

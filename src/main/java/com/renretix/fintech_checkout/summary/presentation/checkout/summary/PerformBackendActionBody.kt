/*
 * Asks the backend to perform an action and return a new summary screen. The screen is applied
 * when one comes back, and the missing-screen handling runs otherwise.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.PerformBackendActionDataDto
import com.renretix.cart.service.repository.CheckoutRepository

internal suspend fun SummaryViewModel.performBackendAction(performBackendActionDataDto: PerformBackendActionDataDto) {
    // The repository's cart GUID is used only when the view model has no cartGuid of its own.
    val summary = screenFromBackendAction(
        cartGuid = cartGuid ?: (checkoutStateRepository as CheckoutRepository).cartGuid(),
        instrumentsSelected = bffInitialValues.instrumentsSelected(),
        backendActionDataDto = performBackendActionDataDto,
    )
    summary?.let { applySummaryData(it, false) } ?: kotlin.run { handleMissingScreen() }
}

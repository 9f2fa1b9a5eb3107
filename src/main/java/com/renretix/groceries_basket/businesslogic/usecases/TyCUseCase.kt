package com.renretix.groceries_basket.businesslogic.usecases

import com.renretix.groceries_basket.models.ToastEvent
import com.renretix.groceries_basket.services.repositories.BasketDataRepositoryImpl

/** Accepts the basket's terms at their callback; a failure comes back as a toast with its message. */
class TyCUseCase(private val repository: BasketDataRepositoryImpl) {
    suspend fun check(callback: String, countryId: Int, businessType: String): ToastEvent? =
        runCatching { repository.acceptTermsAndConditions(callback, countryId, businessType) }
            .exceptionOrNull()
            ?.let { ToastEvent(TOAST, it.message) }

    private companion object {
        const val TOAST = "TOAST"
    }
}

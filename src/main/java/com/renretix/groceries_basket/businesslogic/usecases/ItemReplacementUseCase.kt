package com.renretix.groceries_basket.businesslogic.usecases

import com.renretix.groceries_basket.models.ItemsReplacementUiModel
import com.renretix.groceries_basket.services.repositories.BasketDataRepositoryImpl

/** Posts the chosen replacement option to the section's callback; null when it failed. */
class ItemReplacementUseCase(private val repository: BasketDataRepositoryImpl) {
    suspend fun execute(callback: String, optionId: String): ItemsReplacementUiModel? =
        repository.postItemsReplacementOption(callback, optionId)
}

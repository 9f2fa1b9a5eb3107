package com.renretix.groceries_basket.businesslogic.viewmodels

import basketmodels.BasketActionItem

private suspend fun GroceriesBasketViewModel.updateItemQuantityFromBasket(
    actionItemInfo: BasketActionItem,
    quantity: Float,
    unit: String
) {
    val basketData = useCases.updateItemQuantityFromBasketUseCase.updateItemQuantity(
        actionItemInfo.productId,
        quantity,
        unit
    )
    // A null response does nothing here, and loading stays set.
    if (basketData != null) {
        setLoading(isLoading = false)
        val status = basketData.result?.status ?: ""
        // On ERROR the returned basket is applied but the summary is kept; only SUCCESS refreshes
        // it.
        if (status == "ERROR") {
            basketData.result?.toast?.let { showToast(it) }
            onBasketUpdated(basketData)
        } else if (status == "SUCCESS") {
            onBasketUpdated(basketData)
            updateSummary(basketData.summary)
        }
    }
}

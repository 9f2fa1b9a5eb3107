package com.renretix.groceries_basket.businesslogic.viewmodels

import basketmodels.BasketActionItem

private suspend fun GroceriesBasketViewModel.removeItemFromBasket(actionItemInfo: BasketActionItem) {
    val basketData = useCases.removeItemFromBasketUseCase.removeItem(actionItemInfo.productId)
    if (basketData != null) {
        setLoading(isLoading = false)
        // A missing result or status becomes an empty string, which matches neither branch, so
        // nothing is updated.
        val status = basketData.result?.status ?: ""
        if (status == "ERROR") {
            // On ERROR the toast is shown only when present, and the basket is still refreshed
            // from the response.
            basketData.result?.toast?.let { showToast(it) }
            onBasketUpdated(basketData)
        } else if (status == "SUCCESS") {
            onBasketUpdated(basketData)
            updateSummary(basketData.summary)
        }
    }
}

package com.renretix.groceries_basket.businesslogic.viewmodels

private suspend fun GroceriesBasketViewModel.processCrossSellingData() {
    // Fetches cross-selling for the current shopId.
    cartApi.fetchCrossSelling(shopId)
}

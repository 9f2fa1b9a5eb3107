package com.renretix.groceries_basket.businesslogic.viewmodels

import basketmodels.CrossSellingData

private fun GroceriesBasketViewModel.processCrossSellingData(data: CrossSellingData) {
    // The store is updated with the data passed in.
    crossSellingStore.update(data)
}

package com.renretix.groceries_basket.businesslogic.viewmodels

private suspend fun GroceriesBasketViewModel.checkTyCData(
    callBack: String,
    countryId: Int,
    businessType: String
) {
    // The check suspends until it returns, so onTyCChecked runs only after it completes.
    useCases.checkTyCUseCase.check(callBack, countryId, businessType)

    onTyCChecked()
}

package com.renretix.shopdetailweb.businesslogic.viewmodels

import viewstate.ViewState

internal suspend fun FoodWebViewViewModel.onBackPressedFlow(isNativeBack: Boolean) {
    // The cart use case is queried only when isCartLoaded is true; before the cart is loaded, back
    // never counts as having products.
    val hasCartProducts = isCartLoaded &&
        useCases.cartHasProductsUseCase.hasProducts()
    if (hasCartProducts) {
        if (useCases.savedCartsFeature.isEnabled) {
            showSavedCartsDialog()
        } else {
            resolutionDataSource.emit(ViewState.BackPressedWithProducts)
        }
    } else {
        resolutionDataSource.emit(ViewState.BackPressed)
    }
    // Tracking and clearing run after the back state is emitted, whichever branch was taken.
    trackingManager.backButtonClicked(isNativeBack)
    if (jokerConfig.shouldClearData) {
        useCases.clearDataOfJokerUseCase.clearData()
    }
}

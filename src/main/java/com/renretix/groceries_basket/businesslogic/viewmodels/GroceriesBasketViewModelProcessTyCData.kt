package com.renretix.groceries_basket.businesslogic.viewmodels

/**
 * Emits the terms-and-conditions bottom sheet event when its data is present and the check passes.
 */
internal suspend fun processTyCData(viewModel: GroceriesBasketViewModel) {
    // Nothing is emitted when no terms data is held, and the configuration check is only made when
    // data is present.
    viewModel.termsAndConditionsData?.let { tncData ->
        if (viewModel.configuration.termsAndConditions().isEnabled()) {
            // Emitting suspends until the event flow accepts it, so this function must run inside
            // a coroutine.
            viewModel.bottomSheetEvents.emit(BottomSheetEvent.TyC(tncData))
        }
    }
}

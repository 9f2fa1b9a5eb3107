package com.renretix.groceries_basket.businesslogic.viewmodels

import kotlinx.coroutines.delay

private suspend fun GroceriesBasketViewModel.emitBottomSheetEvent(
    bottomSheetEvent: BottomSheetEvent,
    delayInMilliseconds: Long
) {
    // The delay comes first, so nothing is emitted before delayInMilliseconds has elapsed.
    delay(delayInMilliseconds)
    bottomSheetEvents.emit(bottomSheetEvent)
    // Hiding follows the emit, so collectors see the event before the sheet is hidden.
    hideBottomSheet(bottomSheetEvent)
}

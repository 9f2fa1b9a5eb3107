/*
 * Passes the selected date and preOrderTime, or 0L when preOrderTime is null, to
 * updatePreOrderTimeUseCase.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels

internal suspend fun FoodWebViewViewModel.onPreOrderDateTimeSelectedFlow(selectedDate: String) {
    useCases.updatePreOrderTimeUseCase(preOrderTime ?: 0L, selectedDate)
}

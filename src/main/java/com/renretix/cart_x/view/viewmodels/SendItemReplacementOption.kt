/*
 * Sends the chosen item-replacement option through its use case and shows the item-replacement
 * error only when the result is Failed.
 */
package com.renretix.cart_x.view.viewmodels

import fb0.ItemReplacementOptionParams
import fb0.UseCaseResult
import pb0.CartOptionResultEvent

internal suspend fun CartXViewModel.sendItemReplacementOption(data: ItemReplacementOptionParams) {
	val result = sendItemReplacementOptionUseCase(data)

	if (result is UseCaseResult.Failed) {
		updateScreenStateWithError(CartOptionResultEvent.Error.ItemReplacement)
	}
}

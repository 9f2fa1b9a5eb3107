/*
 * Sends the pre-order choice through its use case; only a Failed result sets the pre-order error,
 * and other results change nothing here.
 */
package com.renretix.cart_x.view.viewmodels

import fb0.PreOrderOptionParams
import fb0.UseCaseResult
import pb0.CartOptionResultEvent

internal suspend fun CartXViewModel.sendPreOrderSelectedOption(params: PreOrderOptionParams) {
	val result = sendPreOrderOptionUseCase(params)

	if (result is UseCaseResult.Failed) {
		updateScreenStateWithError(CartOptionResultEvent.Error.PreOrder)
	}
}

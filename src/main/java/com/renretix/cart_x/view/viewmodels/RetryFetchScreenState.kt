/*
 * Rebuilds the component fetch parameters from the saved InitializationData, with basketId as
 * cartId, then counts a user retry and fetches again.
 */
package com.renretix.cart_x.view.viewmodels

import com.renretix.cart_x.view.uimodels.InitializationData
import com.renretix.cart_x.domain.params.GetComponentsParams

internal suspend fun CartXViewModel.retryFetchScreenState(initializationData: InitializationData) {
	val params = GetComponentsParams(
		cartId = initializationData.basketId,
		origin = initializationData.origin,
		businessType = initializationData.businessType,
		vendorId = initializationData.vendorId
	)
	// The counter goes up before the fetch, so the attempt is counted even if retryFetchData fails
	// or throws.
	userRetryCounter.increment()
	retryFetchData(params)
}

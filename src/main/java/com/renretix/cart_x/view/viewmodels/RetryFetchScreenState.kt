package com.renretix.cart_x.view.viewmodels

import com.renretix.cart_x.view.uimodels.InitializationData
import fb0.GetComponentsParams

internal suspend fun CartXViewModel.retryFetchScreenState(initializationData: InitializationData) {
	val params = GetComponentsParams(
		basketId = initializationData.basketId,
		origin = initializationData.origin,
		businessType = initializationData.businessType
	)
	// Each call counts as one user retry, even if the fetch then fails.
	userRetryCounter.increment()
	retryFetchData(params)
}

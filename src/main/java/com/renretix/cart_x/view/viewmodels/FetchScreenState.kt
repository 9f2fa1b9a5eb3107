/*
 * Requests the cart's screen data by passing the basket id, origin and business type to the fetch
 * use case.
 */
package com.renretix.cart_x.view.viewmodels

import com.renretix.cart_x.view.uimodels.InitializationData
import cartmodels.GetComponentsParams

private suspend fun CartXViewModel.fetchScreenState(data: InitializationData) {
    fetchDataUseCase(
        GetComponentsParams(
            basketId = data.basketId,
            origin = data.origin,
            businessType = data.businessType,
        ),
    )
}

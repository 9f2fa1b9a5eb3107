/*
 * Wraps the callback and occasion strings into update parameters and suspends on the
 * occasion-sending use case.
 */
package com.renretix.cart_x.view.viewmodels

import cartmodels.UpdateOccasionParams

private suspend fun CartXViewModel.sendUpdatedOccasion(callback: String, occasion: String) {
    sendUpdatedOccasionUseCase(
        UpdateOccasionParams(
            callback = callback,
            occasion = occasion,
        ),
    )
}

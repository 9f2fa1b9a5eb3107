/*
 * Publishes each cart state mapped for the UI, and reports the screen identifier when a Loaded
 * state arrives while isFirstTimeLoad holds.
 */
package com.renretix.cart_x.view.viewmodels

import cartstate.CartScreenState

internal fun CartXViewModel.handleScreenState(screenState: CartScreenState) {
    mutableScreenState.value = uiMapper.map(screenState)
    if (screenState is CartScreenState.Loaded && isFirstTimeLoad) {
        onScreenDataLoaded(screenState.data.screenIdentifier)
    }
}

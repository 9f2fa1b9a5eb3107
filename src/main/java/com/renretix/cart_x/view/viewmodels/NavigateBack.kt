/*
 * Emits a back-navigation event into the view model's navigation state.
 */
package com.renretix.cart_x.view.viewmodels

import cartevents.NavigationEvent

private fun CartXViewModel.navigateBack() {
    mutableNavigateState.tryEmit(NavigationEvent.Back)
}

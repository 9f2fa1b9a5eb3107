/*
 * Emits a login navigation event into the view model's navigation state.
 */
package com.renretix.cart_x.view.viewmodels

import cartevents.NavigationEvent

private fun CartXViewModel.navigateToLogin() {
    mutableNavigateState.tryEmit(NavigationEvent.Login)
}

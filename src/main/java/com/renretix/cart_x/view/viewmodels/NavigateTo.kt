/*
 * Emits a deeplink navigation event that carries the given link.
 */
package com.renretix.cart_x.view.viewmodels

import cartevents.NavigationEvent

private fun CartXViewModel.navigateTo(deeplink: String) {
    mutableNavigateState.tryEmit(NavigationEvent.Deeplink(deeplink))
}

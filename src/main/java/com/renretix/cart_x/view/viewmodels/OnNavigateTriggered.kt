/*
 * Public entry point that emits a deeplink navigation event for the given link.
 */
package com.renretix.cart_x.view.viewmodels

import cartevents.NavigationEvent

fun CartXViewModel.onNavigateTriggered(deeplink: String) {
    mutableNavigateState.tryEmit(NavigationEvent.Deeplink(deeplink = deeplink))
}

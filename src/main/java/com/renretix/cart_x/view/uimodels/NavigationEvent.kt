package com.renretix.cart_x.view.uimodels

/**
 * Where the cart screen goes next: a deeplink, the login or back (the screen closes).
 */
sealed class NavigationEvent {
    data class Deeplink(val url: String) : NavigationEvent()
    object Login : NavigationEvent()
    object Close : NavigationEvent()
}

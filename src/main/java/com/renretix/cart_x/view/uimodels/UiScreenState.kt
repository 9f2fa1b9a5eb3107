package com.renretix.cart_x.view.uimodels

/**
 * What the cart screen shows: the skeleton while the basket loads, its content once it is there,
 * or the error page (with a retry button only while the user may still retry).
 */
sealed class UiScreenState {
    object Loading : UiScreenState()
    data class Content(val data: ScreenContent) : UiScreenState()
    data class Error(val showRetry: Boolean) : UiScreenState()
}

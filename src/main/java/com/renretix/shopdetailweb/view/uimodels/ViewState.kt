package com.renretix.shopdetailweb.view.uimodels

/**
 * One-shot actions the web shop's view model asks the activity to carry out.
 */
sealed class ViewState {
    /** Opens the cart of [shopId]; with [openCartOnBack] the web shop closes beneath it. */
    data class LaunchCheckout(val openCartOnBack: Boolean, val cartId: String, val shopId: Long) : ViewState()

    /** Asks the user whether to leave the shop and lose the cart. */
    object ShowExitDialog : ViewState()

    /** Closes the web shop. */
    object CloseWebView : ViewState()
}

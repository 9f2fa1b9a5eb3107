package com.renretix.qc_vertical_home.presentation.navigation

/**
 * Where the reorder sheet goes: a link, the shop's cart holding the order's products (its checkout, the cart screen of
 * the shop [NavigateToCheckout] names), back, or back to let its opener open it again when it lacks its order.
 */
sealed class NavigationState {
    open class NavigateTo(val deeplink: String) : NavigationState()

    class NavigateToCheckout(val vendorId: Long) :
        NavigateTo("renretix://cart-x?origin=$ORIGIN&vendorId=$vendorId&occasion=DELIVERY")

    open class Back : NavigationState()

    object Retry : Back()

    private companion object {
        const val ORIGIN = "reorder.bottomSheet"
    }
}

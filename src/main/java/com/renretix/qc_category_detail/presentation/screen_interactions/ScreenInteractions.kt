package com.renretix.qc_category_detail.presentation.screen_interactions

/** A lazy component's load: the component it replaces ([id]), the path to load and the body to send. */
data class ScreenInteraction(val id: String, val path: String, val body: Map<String, Any>?)

/** The error page's retry. */
interface ErrorPageInteractionHandler {
    fun onRetry()
}

/** The cart footer's tap: the cart's link and, for a shop taking orders for later, the pre-order's. */
interface FooterInteractionHandler {
    fun onFooterNavigationClicked(cartDeeplink: String, preOrderDeeplink: String?)
}

package com.renretix.shopdetailweb.businesslogic.viewmodels

/**
 * Class responsible for tracking the cart deleting dialog events
 */
internal class TrackCartDeletingDialog(
    private val model: FoodWebViewViewModel
) {
    /**
     * Delegates straight to the tracking manager, so it runs only in a coroutine.
     */
    suspend operator fun invoke() {
        model.trackingManager.cartDeletingDialog()
    }
}

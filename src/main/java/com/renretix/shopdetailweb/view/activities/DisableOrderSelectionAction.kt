/*
 * Hides the pre-order selection through the view model when invoked.
 */
package com.renretix.shopdetailweb.view.activities

internal class DisableOrderSelectionAction(
    private val activity: FoodShopDetailWebViewActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.setPreOrderSelectionVisible(false)
    }
}

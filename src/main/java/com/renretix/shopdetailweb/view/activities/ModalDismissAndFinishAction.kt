/*
 * Dismisses the exit dialog and closes the screen, notifying the view model first.
 */
package com.renretix.shopdetailweb.view.activities

internal class ModalDismissAndFinishAction(
    private val activity: FoodShopDetailWebViewActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onClose()
        activity.showExitDialog = false
        activity.finish()
    }
}

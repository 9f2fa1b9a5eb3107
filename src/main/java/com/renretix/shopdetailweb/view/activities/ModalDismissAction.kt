/*
 * Clears the activity's exit-dialog flag, dismissing the dialog without closing the screen.
 */
package com.renretix.shopdetailweb.view.activities

internal class ModalDismissAction(
    private val activity: FoodShopDetailWebViewActivity
) : () -> Unit {
    override fun invoke() {
        activity.showExitDialog = false
    }
}

/*
 * Dismisses the activity's current snackbar, if there is one; otherwise does nothing.
 */
package com.renretix.shopdetailweb.view.activities

internal class FoodShopDetailWebViewActivityShowMessageTooltipDismissLambda(
    private val activity: FoodShopDetailWebViewActivity,
) : () -> Unit {

    override fun invoke() {
        activity.fenixSnackbarHostState.currentSnackbarData?.dismiss()
    }
}

/*
 * Shows the stored message in the activity's Fenix snackbar host, using the error style and no
 * action label. The coroutine scope it receives is not used. The snackbar's dismiss callback
 * closes whichever snackbar is current at that moment.
 */
package com.renretix.shopdetailweb.view.activities

import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import kotlinx.coroutines.CoroutineScope

internal class FoodShopDetailWebViewActivityShowMessageTooltipCoroutine(
    private val activity: FoodShopDetailWebViewActivity,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fenixSnackbarHostState = this.activity.fenixSnackbarHostState
        fenixSnackbarHostState.showSnackbar(
            this.message,
            SnackBarStyle.State.error,
            null,
            FoodShopDetailWebViewActivityShowMessageTooltipDismissLambda(this.activity),
        )
    }
}

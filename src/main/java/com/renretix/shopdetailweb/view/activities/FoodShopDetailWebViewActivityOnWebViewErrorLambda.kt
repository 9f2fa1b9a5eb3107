/*
 * Wraps the connection error page in CurrentTheme and passes that theme's receiver scope into the
 * content lambda.
 */
package com.renretix.shopdetailweb.view.activities

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

internal class FoodShopDetailWebViewActivityOnWebViewErrorLambda(
    private val activity: FoodShopDetailWebViewActivity,
) {

    @Composable
    operator fun invoke() {
        CurrentTheme {
            FoodShopDetailWebViewActivityOnWebViewErrorContentLambda(activity)(this)
        }
    }
}

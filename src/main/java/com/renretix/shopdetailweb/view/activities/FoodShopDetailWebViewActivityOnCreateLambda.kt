/*
 * Wraps the activity's main content composable in FenixTheme, so the content reads its colours
 * from that theme.
 */
package com.renretix.shopdetailweb.view.activities

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

internal class FoodShopDetailWebViewActivityOnCreateLambda(
    private val activity: FoodShopDetailWebViewActivity,
) {

    @Composable
    operator fun invoke() {
        FenixTheme {
            FoodShopDetailWebViewActivityOnCreateContentLambda(activity)()
        }
    }
}

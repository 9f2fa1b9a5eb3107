/*
 * Draws the connection error page shown when the web view fails. It uses the no-connection
 * illustration, a title from resources and an empty description. Its single action button is
 * labelled with the restore string. The themeScope parameter it receives is not read.
 */
package com.renretix.shopdetailweb.view.activities

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.templates.ErrorPageAction
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import ac2.R

internal class FoodShopDetailWebViewActivityOnWebViewErrorContentLambda(
    private val activity: FoodShopDetailWebViewActivity,
) {

    @Composable
    operator fun invoke(themeScope: ThemeScope) {
        // The action button runs the back lambda, so pressing it finishes the activity instead of
        // reloading the page.
        FenixErrorPage(
            illustration = ErrorPageIllustration.NO_CONNECTION,
            action = ErrorPageAction(
                stringResource(R.string.restore),
                FoodShopDetailWebViewActivityOnWebViewErrorBackLambda(this.activity),
            ),
            description = "",
            title = stringResource(R.string.connection_error_view_title),
        )
    }
}

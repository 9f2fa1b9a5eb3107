/*
 * Shows the basket's error page: a no-connection illustration, a title, a message and one retry
 * button, in a themed box of bounded size with its content centered. The screen keeps no state and
 * retries nothing by itself; pressing the button only calls the caller's primaryCallback.
 */
package com.renretix.basket.alchemistone.component.errorpage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.fenix.templates.ErrorPageButtonSpec
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.R
import com.renretix.basket.alchemistone.component.BasketDp

@Composable
public fun BasketErrorScreen(primaryCallback: () -> Unit) {
    FenixTheme {
        // The width cap and fixed height come before fillMaxSize, so it fills the parent only up
        // to that cap; the test tag lets UI tests find this node.
        Box(
            modifier = Modifier
                .testTag("BasketErrorScreen")
                .widthIn(max = BasketDp.BASKET_SCREEN_WIDTH)
                .height(BasketDp.BASKET_SCREEN_HEIGHT)
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            FenixErrorPage(
                illustration = ErrorPageIllustration.NO_CONNECTION,
                buttonPrimary = ErrorPageButtonSpec(stringResource(R.string.cta_reintentar), { primaryCallback() }),
                title = stringResource(R.string.error_error_algoNoFunciona),
                message = stringResource(R.string.error_error_puedeSerUnaMalaConexionoUnProblemaDeNuestroLado),
            )
        }
    }
}

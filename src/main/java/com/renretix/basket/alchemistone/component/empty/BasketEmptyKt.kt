/*
 * Shows the basket's empty state: a themed box of bounded size with its content centered, holding
 * the shared empty-state template with an illustration, a title and a message read from string
 * resources. It takes no parameters and offers no action, so it only displays.
 */
package com.renretix.basket.alchemistone.component.empty

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.templates.FenixEmptyState
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationTheme
import com.renretix.R
import com.renretix.basket.alchemistone.component.BasketDp

@Composable
public fun BasketEmptyScreen() {
    FenixTheme {
        // Modifiers apply in order: the width cap and fixed height come first, so the later
        // fillMaxSize fills the parent only up to that cap and keeps the fixed height. The test
        // tag lets UI tests find this node.
        Box(
            modifier = Modifier
                .testTag("BasketEmptyScreen")
                .widthIn(max = BasketDp.BASKET_SCREEN_WIDTH)
                .height(BasketDp.BASKET_SCREEN_HEIGHT)
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            val illustration = FenixIllustrationTheme.illustration_foodbag_disabled_1_close_medium
            FenixEmptyState(
                illustration = illustration.drawableRes,
                title = stringResource(R.string.emptyState_emptyState_noTienesCarritosCreados),
                message = stringResource(R.string.emptyState_emptyState_losCarritosQueArmesQuedaranListosParaQ),
            )
        }
    }
}

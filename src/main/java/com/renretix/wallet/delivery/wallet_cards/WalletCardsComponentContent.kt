/*
 * Renders a component through its controller inside the app theme, and draws nothing inside the
 * theme when either the controller or the component is null.
 */
package com.renretix.wallet.delivery.wallet_cards

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.businesslogic.entities.Component
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

@Composable
fun WalletCardsComponentContent(
    controller: BaseController<Component>?,
    component: Component?
) {
    CurrentTheme {
        if (null != component && null != controller) controller.setupComposable(component)
    }
}

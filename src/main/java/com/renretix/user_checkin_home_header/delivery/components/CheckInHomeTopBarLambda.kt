package com.renretix.user_checkin_home_header.delivery.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter

/**
 * Content for a top bar row: the bell widget in a padded box filling the remaining width, then the cart
 * button.
 */
internal val checkInHomeTopBarLambda: @Composable RowScope.() -> Unit = {
    Box(
        modifier = Modifier
            .weight(1f)
            .padding(
                vertical = getFenixSizingTheme().spacing08,
                horizontal = getFenixSizingTheme().spacing04,
            ),
    ) {
        // Both widgets are resolved by deeplink, so what draws here comes from whatever each route
        // renders.
        DeeplinkComposableRouter("renretix://notification_center/views/widget_bell")
    }
    DeeplinkComposableRouter("renretix://cart/views/cart-entrypoint-button")
}

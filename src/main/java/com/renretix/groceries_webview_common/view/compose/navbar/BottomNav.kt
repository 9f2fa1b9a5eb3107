/*
 * Shows the action bar by routing a deeplink to host home, path views/actionbar with selectedId
 * set to markets. The router sits inside a top-start box that uses the caller's modifier.
 */
package com.renretix.groceries_webview_common.view.compose.navbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder

private const val MERCADOS_SELECTION_ID = "markets"

@Composable
fun BottomNav(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The deeplink is built again on each recomposition of BottomNav.
        DeeplinkComposableRouter(
            DeeplinkBuilder().apply {
                host("home")
                path("views/actionbar")
                queryParam("selectedId", MERCADOS_SELECTION_ID)
            }.build(false)
        )
    }
}

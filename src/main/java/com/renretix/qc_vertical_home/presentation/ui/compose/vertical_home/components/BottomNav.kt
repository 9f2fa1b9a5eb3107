/*
 * Renders the bottom action bar by building a deeplink with host home and path views/actionbar,
 * with the markets id selected. It hands that deeplink to DeeplinkComposableRouter, which composes
 * whatever it resolves to.
 */
package com.renretix.qc_vertical_home.presentation.ui.compose.vertical_home.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder

@Composable
fun BottomNav(
    modifier: Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // A new builder is created on each recomposition, but it always yields the same deeplink.
        val deeplinkQuery = DeeplinkBuilder().apply {
            host("home")
            path("views/actionbar")
            queryParam("selectedId", MARKETS_SELECTION_ID)
        }

        DeeplinkComposableRouter(deeplinkQuery.build(false))
    }
}

private const val MARKETS_SELECTION_ID = "markets"

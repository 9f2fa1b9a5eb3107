package com.renretix.routing.businesslogic.deeplink.composable

import androidx.compose.runtime.Composable

/**
 * A deeplink that answers a view: given the deeplink's query parameters, the composable to show.
 */
interface ComposableDeeplinkHandler {
    fun execute(params: Map<String, String>): @Composable (() -> Unit)
}

package com.renretix.routing.businesslogic.deeplink.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Shows the view that a composable deeplink answers (e.g. `renretix://joker/views/status_view?origin=cart`): the
 * content of the handler registered for its host and path in [ComposableDeeplinkRegistry]; nothing when none is.
 */
@Composable
fun DeeplinkComposableRouter(deeplink: String) {
    val content = remember(deeplink) { ComposableDeeplinkRegistry.find(deeplink) }
    content?.invoke()
}

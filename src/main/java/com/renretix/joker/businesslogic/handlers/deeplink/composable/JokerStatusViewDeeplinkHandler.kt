package com.renretix.joker.businesslogic.handlers.deeplink.composable

import androidx.compose.runtime.Composable
import com.renretix.joker.view.customviews.compose.JokerStatusView
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkHandler

/**
 * Handler for the Joker Status View deeplink.
 * Displays a Compose view for the Joker status, with an optional origin parameter from deeplink.
 */
class JokerStatusViewDeeplinkHandler : ComposableDeeplinkHandler {
    companion object {
        private const val ORIGIN_PARAM = "origin"
    }

    override fun execute(extraParams: Map<String, String>): @Composable () -> Unit {
        // A missing or null origin becomes an empty string, so JokerStatusView always gets a
        // non-null value.
        val origin = extraParams[ORIGIN_PARAM].orEmpty()
        return { JokerStatusView(origin) }
    }
}

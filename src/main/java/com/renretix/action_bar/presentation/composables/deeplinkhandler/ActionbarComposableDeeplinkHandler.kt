/*
 * Turns a deeplink with host home and path views/actionbar into a composable that draws the
 * stateful action bar, passing along the selectedId parameter.
 */
package com.renretix.action_bar.presentation.composables.deeplinkhandler

import androidx.compose.runtime.Composable
import com.renretix.action_bar.presentation.composables.PeyaActionBarStateFull
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkHandler

class ActionbarComposableDeeplinkHandler : ComposableDeeplinkHandler {
    companion object {
        const val HOST = "home"
        const val PATH = "views/actionbar"
        private const val SELECTED_ID = "selectedId"
    }

    override fun execute(params: Map<String, String>): @Composable (() -> Unit) {
        // This is read once, outside the returned lambda, and is null when the deeplink has no
        // selectedId.
        val selectedId = params[SELECTED_ID]
        return {
            PeyaActionBarStateFull(
                selectedId = selectedId
            )
        }
    }
}

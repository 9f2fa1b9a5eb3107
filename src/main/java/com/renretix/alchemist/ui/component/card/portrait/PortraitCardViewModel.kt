/*
 * Sends global actions for a portrait card. A click becomes a Navigate event for the card's
 * navigate action, with any payload appended as a payload parameter. showLoader asks for the
 * loader to be shown.
 */
package com.renretix.alchemist.ui.component.card.portrait

import android.net.Uri

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.viewmodel.EventViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class PortraitCardViewModel(
    eventBus: EventBus
) : EventViewModel<GlobalAction>(GlobalAction::class, eventBus) {

    companion object {
        private const val QUERY_PAYLOAD = "payload"
    }

    private fun appendPayloadAsQueryParam(
        targetUrl: String,
        payload: String
    ): String {
        // The whole target URL is set as the query, so targetUrl "search" with payload "42" gives
        // "search&payload=42", read back decoded by getQuery; orEmpty turns a null query into an
        // empty string.
        val builder = Uri.Builder().query(targetUrl)
            .appendQueryParameter(
                QUERY_PAYLOAD,
                payload
            )
        return builder.build().query.orEmpty()
    }

    fun onClick(component: Component) {
        component.findAction(TypeOfAction.NAVIGATE)?.also { action ->
            val targetUrl = action.targetUrl
            // Without a payload the target URL is used unchanged; a component with no navigate
            // action sends no event.
            val navigationUrl = action.payload?.let {
                appendPayloadAsQueryParam(targetUrl, it)
            } ?: targetUrl

            sendEvent(GlobalAction.Navigate(navigationUrl))
        }
    }

    fun showLoader() {
        sendEvent(GlobalAction.Loader(true))
    }

}

package com.renretix.alchemist.ui.component.button

import android.net.Uri
import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.data.Action
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.viewmodel.EventViewModel

/**
 * The viewmodel that contains the business logic associated with [ImageButtonComponent].
 *
 * @constructor takes the [EventBus] on which this view model sends its navigation events.
 */
internal class ButtonViewModel(eventBus: EventBus) : EventViewModel<BusEvent>(BusEvent::class, eventBus) {

    /**
     * Handles a click on [component]: with a modal action it sends a dialog event carrying the modal
     * and navigate urls, otherwise it sends a deep link event for the navigate action, adding the
     * shop list origin when the url has none.
     */
    fun handleClick(component: ComponentData) {
        // A modal action takes precedence: when present, the navigate action is only passed along
        // inside the dialog event.
        val modal: Action? = component.findAction(TypeOfAction.MODAL)
        if (modal == null) {
            component.findAction(TypeOfAction.NAVIGATE)?.let { url: Action ->
                val deepLinkOrigin = if (url.targetUrl.contains(ORIGIN).not()) {
                    // The url is treated as a query string, so "a=1" becomes
                    // "a=1&origin=shop_list"; the contains check matches "origin" anywhere in the
                    // url, not only as a key.
                    Uri.Builder()
                        .query(url.targetUrl)
                        .appendQueryParameter(ORIGIN, ORIGIN_SHOP_LIST)
                        .build().query ?: ""
                } else {
                    // A url that already mentions origin is sent unchanged so its origin is not
                    // duplicated.
                    url.targetUrl
                }
                sendEvent(BusEvent.DeepLinkEvent(deepLinkOrigin))
            }
        } else {
            // The navigate url may be null when the component has only a modal action.
            sendEvent(
                BusEvent.DialogEvent(
                    modal.targetUrl,
                    component.findAction(TypeOfAction.NAVIGATE)?.targetUrl
                )
            )
        }
    }

    companion object {
        private const val ORIGIN = "origin"
        private const val ORIGIN_SHOP_LIST = "shop_list"
    }
}

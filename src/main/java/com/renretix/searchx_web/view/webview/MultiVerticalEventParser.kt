package com.renretix.searchx_web.view.webview

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renretix.searchx_web.utils.MultiVerticalWebViewEvents
import com.renretix.searchx_web.view.uimodels.Vertical

/**
 * Reads an event of the multi-vertical search page ({"event": name, "payload": {...}}); an event the
 * screen does not handle is an IllegalArgumentException.
 */
class MultiVerticalEventParser {

    fun parse(dataJson: String): MultiVerticalWebEvent {
        val json = JsonParser.parseString(dataJson).asJsonObject
        val payload = json.getAsJsonObject(PAYLOAD) ?: json.getAsJsonObject(METADATA) ?: JsonObject()
        return when (val name = json.get(EVENT)?.asString) {
            MultiVerticalWebViewEvents.EVENT_LISTENER_READY.value -> MultiVerticalWebEvent.Ready
            MultiVerticalWebViewEvents.UPDATE_QUERY.value -> MultiVerticalWebEvent.QueryUpdated(
                query = payload.string(QUERY),
                vertical = Vertical.entries.firstOrNull { it.name.equals(payload.string(VERTICAL), ignoreCase = true) } ?: Vertical.RESTAURANTS,
                lastSearchAction = payload.string(ACTION),
            )
            MultiVerticalWebViewEvents.JOKER_ACCEPT_OFFER.value -> MultiVerticalWebEvent.JokerOfferAccepted(
                shopId = payload.get(SHOP_ID)?.asLong ?: 0L,
                offerCode = payload.string(OFFER_CODE),
            )
            MultiVerticalWebViewEvents.SHOW_FULL_FILTERS.value -> MultiVerticalWebEvent.NavigateEvent(payload.string(URL))
            MultiVerticalWebViewEvents.SHOW_QUICK_FILTERS.value -> MultiVerticalWebEvent.OpenExternalEvent(payload.string(URL))
            else -> throw IllegalArgumentException("Unhandled search page event $name")
        }
    }

    private fun JsonObject.string(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    private companion object {
        const val EVENT = "event"
        const val PAYLOAD = "payload"
        const val METADATA = "metadata"
        const val QUERY = "query"
        const val VERTICAL = "vertical"
        const val ACTION = "action"
        const val SHOP_ID = "shopId"
        const val OFFER_CODE = "offerCode"
        const val URL = "url"
    }
}

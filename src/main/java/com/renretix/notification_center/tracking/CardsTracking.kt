/*
 * Builds and sends newsfeed analytics events through TrackingManager: content clicked, content
 * shown and tab loaded. Each method gathers its arguments into a map under the shared companion
 * keys, then creates the event, attaches the map and sends it in one chain. The companion
 * constants are public, so callers can refer to the same event names and keys.
 */
package com.renretix.notification_center.tracking

import com.renretix.tracking.TrackingManager

class CardsTracking {
    fun sendContentClicked(
        tabTitle: String,
        id: String,
        type: String,
        position: Int,
        deeplink: String,
        campaignId: String,
        seen: Boolean,
    ) {
        // Values are typed Any because the map mixes strings, numbers and booleans.
        val properties = mutableMapOf<String, Any>()
        properties[TAG_SECTION] = tabTitle
        properties[TAG_CARD_ID] = id
        properties[TAG_TYPE] = type
        // The clicked event sends position as text, so 3 becomes "3", whereas the shown event
        // passes the Int unchanged.
        properties[TAG_POSITION] = position.toString()
        properties[TAG_DEEPLINK] = deeplink
        properties[TAG_CAMPAIGN_ID] = campaignId
        properties[TAG_SEEN] = seen
        TrackingManager.createEvent(CARD_CLICKED)
            .addProperties(properties).send()
    }

    fun sendContentShown(
        tabTitle: String,
        id: String,
        type: String,
        position: Int,
        deeplink: String,
        campaignId: String,
        seen: Boolean,
    ) {
        val properties = mutableMapOf<String, Any>()
        properties[TAG_SECTION] = tabTitle
        properties[TAG_CARD_ID] = id
        properties[TAG_TYPE] = type
        properties[TAG_POSITION] = position
        properties[TAG_DEEPLINK] = deeplink
        properties[TAG_CAMPAIGN_ID] = campaignId
        properties[TAG_SEEN] = seen
        TrackingManager.createEvent(CARD_SHOWN).addProperties(properties).send()
    }

    fun sendLoadedTracking(
        isDefault: Boolean,
        tabTitle: String,
        totalContent: Int? = null,
        newContent: Int? = null,
    ) {
        val properties = mutableMapOf<String, Any>()
        // Absent counts become the literal "(not set)" instead of being dropped, so both keys are
        // always sent; a promotions load with no counts sends totalContent = "(not set)".
        properties[TAG_TOTAL_CONTENT] = totalContent ?: "(not set)"
        properties[TAG_NEW_CONTENT] = newContent ?: "(not set)"
        properties[TAG_IS_DEFAULT_SECTION] = isDefault
        properties[TAG_SECTION] = tabTitle
        TrackingManager.createEvent(TAB_LOADED).addProperties(properties).send()
    }

    companion object {
        const val CARD_CLICKED = "newsfeed_content_clicked"
        const val CARD_SHOWN = "newsfeed_content_shown"
        const val TAB_LOADED = "newsfeed_loaded"
        const val TAG_TOTAL_CONTENT = "totalContent"
        const val TAG_NEW_CONTENT = "newContent"
        const val TAG_SECTION = "section"
        const val TAG_CARD_ID = "cardId"
        const val TAG_TYPE = "type"
        const val TAG_POSITION = "position"
        const val TAG_DEEPLINK = "deeplink"
        const val TAG_CAMPAIGN_ID = "campaignId"
        const val TAG_IS_DEFAULT_SECTION = "isDefaultSection"
        const val TAG_SEEN = "seen"
    }
}

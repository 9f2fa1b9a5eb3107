/*
 * Builds launcher events with a caller-chosen name from a timestamp, a location area, a business
 * type and vertical names. build passes the staged map to the new event via copyFrom, so the
 * builder and the event share it.
 */
package com.renretix.home.tracking.events

import com.renretix.home.tracking.attribute.EventName
import com.renretix.home.tracking.attribute.LauncherEventParam

class VerticalEvent(eventName: EventName) : BaseEvent(eventName) {

    @Suppress("TooManyFunctions")
    class Builder(eventName: EventName) {

        private val item = VerticalEvent(eventName)

        fun withLocalTimestamp(timestamp: String) = apply {
            item.addProperty(LauncherEventParam.LOCAL_TIMESTAMP, timestamp)
        }

        fun withLocationArea(locationArea: Int) = apply {
            item.addProperty(LauncherEventParam.LOCATION_AREA, locationArea)
        }

        fun withShopListBusinessIndex(verticalsNames: List<String>) = apply {
            // Joins with a pipe, unlike the comma in MoreVerticalEvent: listOf("a", "b") becomes
            // "a|b".
            val moreVerticalsListed = verticalsNames.joinToString(separator = "|")
            item.addProperty(LauncherEventParam.SHOP_LIST_BUSINESS_INDEX, moreVerticalsListed)
        }

        fun withBusinessType(businessType: String?) = apply {
            // A null business type leaves the key absent, because the map holds only non-null
            // values.
            businessType?.let {
                item.addProperty(LauncherEventParam.BUSINESS_TYPE, businessType)
            }
        }

        fun build(): VerticalEvent {
            return VerticalEvent(item.event).apply {
                copyFrom(item)
            }
        }
    }
}

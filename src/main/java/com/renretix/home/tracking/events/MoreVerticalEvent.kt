/*
 * Builds launcher events whose name the caller chooses, and the built event keeps the builder's
 * event name. Each list of vertical names becomes one comma-joined string under its key. build
 * gives the new event the builder's own map through copyFrom, so both share it.
 */
package com.renretix.home.tracking.events

import com.renretix.home.tracking.attribute.EventName
import com.renretix.home.tracking.attribute.EventParam
import com.renretix.home.tracking.attribute.LauncherEventParam

class MoreVerticalEvent(eventName: EventName) : BaseEvent(eventName) {

    @Suppress("TooManyFunctions")
    class Builder(eventName: EventName) {

        private val item = MoreVerticalEvent(eventName)

        private fun addVerticalsNames(eventParam: EventParam, verticalsNames: List<String>) {
            // For example, listOf("a", "b") becomes "a,b"; calling the same with method again
            // overwrites the key.
            val moreVerticalsListed = verticalsNames.joinToString(separator = ",")
            item.addProperty(eventParam, moreVerticalsListed)
        }

        fun withShopListBusinessIndex(verticalsNames: List<String>) = apply {
            addVerticalsNames(LauncherEventParam.SHOP_LIST_BUSINESS_INDEX, verticalsNames)
        }

        fun withHideVertical(verticalsNames: List<String>) = apply {
            addVerticalsNames(LauncherEventParam.HIDE_VERTICALS, verticalsNames)
        }

        fun build(): MoreVerticalEvent {
            return MoreVerticalEvent(item.event).apply {
                copyFrom(item)
            }
        }
    }
}

/*
 * Matches EventFwf events against a search query and converts them to and from EventDataFwf by
 * copying each field one to one. Beyond containsName, a search checks the query against the
 * property names, the variation value and the text of the properties map, stopping at the first
 * hit.
 */
package com.renretix.logger.businesslogic.extension

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.businesslogic.entities.EventFwf
import com.renretix.logger.businesslogic.storage.entity.EventDataFwf

/**
 * Keys and values are each searched in their collection string form: keys color and size give text
 * such as "[color, size]", so the query "r, s" matches across two keys but never across a key and
 * its value.
 */
private fun EventFwf.containsVariables(text: String): Boolean {
    return properties?.let { propertiesMap ->
        propertiesMap.keys.toString().contains(other = text, ignoreCase = true) ||
                propertiesMap.values.toString().contains(other = text, ignoreCase = true)
    }.toNotNullable()
}

// A null query matches every event.
fun EventFwf.containsText(text: String?): Boolean =
    when (text) {
        null -> true
        else -> {
            // These are field names, not values, so a query such as "enabled" matches every event
            // through isEnabled. Of the field values, only variation and properties are searched.
            containsName(text) || listOf(
                this::name.name,
                this::date.name,
                this::module.name,
                this::defaultValue.name,
                this::variation.name,
                this::variationObject.name,
                this::isEnabled.name,
                this::isAbTest.name,
                this::properties.name,
                this::trackResponse.name,
                this::forceRequest.name
            ).any {
                it.contains(other = text, ignoreCase = true)
            } || variation?.contains(other = text, ignoreCase = true).toNotNullable() || containsVariables(text)
        }
    }

/**
 * Session is copied as well, although the search does not look at it.
 */
fun EventFwf.toEventDataFwf(): EventDataFwf =
    EventDataFwf().also {
        it.name = this.name
        it.date = this.date
        it.module = this.module
        it.session = this.session
        it.defaultValue = this.defaultValue
        it.variation = this.variation
        it.variationObject = this.variationObject
        it.isEnabled = this.isEnabled
        it.isAbTest = this.isAbTest
        it.properties = this.properties
        it.trackResponse = this.trackResponse
        it.forceRequest = this.forceRequest
    }

fun EventDataFwf.toEventFwf(): EventFwf =
    EventFwf().also {
        it.name = this.name
        it.date = this.date
        it.module = this.module
        it.session = this.session
        it.defaultValue = this.defaultValue
        it.variation = this.variation
        it.variationObject = this.variationObject
        it.isEnabled = this.isEnabled
        it.isAbTest = this.isAbTest
        it.properties = this.properties
        it.trackResponse = this.trackResponse
        it.forceRequest = this.forceRequest
    }

/*
 * Matches request events against a search query and converts them to and from EventDataRequest by
 * copying each field, including both header maps and session. A search returns true on the first
 * hit among containsName, the property-name list, the status code, URL, both bodies and the
 * headers, tested in that order.
 */
package com.renretix.logger.businesslogic.extension

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.businesslogic.entities.EventRequest
import com.renretix.logger.businesslogic.storage.entity.EventDataRequest

/**
 * Request headers are checked first and response headers only when they give no match. In each
 * map, keys and values are searched as separate strings.
 */
private fun EventRequest.containsHeaders(text: String): Boolean {
    return requestHeaders?.let { headersMap ->
        headersMap.keys.toString().contains(other = text, ignoreCase = true) ||
                headersMap.values.toString().contains(other = text, ignoreCase = true)
    }.toNotNullable() || responseHeaders?.let { headersMap ->
        headersMap.keys.toString().contains(other = text, ignoreCase = true) ||
                headersMap.values.toString().contains(other = text, ignoreCase = true)
    }.toNotNullable()
}

// A null query matches every event.
fun EventRequest.containsText(text: String?): Boolean =
    when (text) {
        null -> true
        else -> {
            // These are field names, not values, with "headers" standing for both header maps, so
            // a query such as "head" or "url" matches every request event. After this list the
            // code is searched as decimal text: 404 matches "40", and the default -1 matches "1".
            containsName(text) || listOf(
                this::module.name,
                this::name.name,
                this::date.name,
                this::type.name,
                "headers",
                this::url.name,
                this::bodyRequest.name,
                this::bodyResponse.name
            ).any {
                it.contains(other = text, ignoreCase = true)
            } || code.toString().contains(other = text, ignoreCase = true) ||
                    url?.contains(other = text, ignoreCase = true).toNotNullable() ||
                    bodyRequest?.contains(other = text, ignoreCase = true).toNotNullable() ||
                    bodyResponse?.contains(other = text, ignoreCase = true).toNotNullable() ||
                    containsHeaders(text)
        }
    }

fun EventRequest.toEventDataRequest(): EventDataRequest =
    EventDataRequest().also {
        it.module = this.module
        it.session = this.session
        it.name = this.name
        it.date = this.date
        it.type = this.type
        it.code = this.code
        it.requestHeaders = this.requestHeaders
        it.responseHeaders = this.responseHeaders
        it.url = this.url
        it.bodyRequest = this.bodyRequest
        it.bodyResponse = this.bodyResponse
    }

fun EventDataRequest.toEventRequest(): EventRequest =
    EventRequest().also {
        it.module = this.module
        it.session = this.session
        it.name = this.name
        it.date = this.date
        it.type = this.type
        it.code = this.code
        it.requestHeaders = this.requestHeaders
        it.responseHeaders = this.responseHeaders
        it.url = this.url
        it.bodyRequest = this.bodyRequest
        it.bodyResponse = this.bodyResponse
    }

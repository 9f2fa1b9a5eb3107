package com.renretix.routing.businesslogic.managers

import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.Parser

/**
 * The app's deeplink registries, searched in list order.
 */
class DeeplinkModules(private val parsers: List<Parser>) {

    /** The first non-null entry that match gives for a registry. */
    fun findEntry(match: (Parser) -> DeepLinkEntry?): DeepLinkEntry? = parsers.firstNotNullOfOrNull(match)
}

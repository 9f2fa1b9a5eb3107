/*
 * Carries the map type recorded when a map is closed.
 */
package com.renretix.shoplist.businesslogic.tracking.events

data class MapClosedEvent(
    val mapType: String
)

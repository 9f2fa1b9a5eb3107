/*
 * Records a loaded map's type, coordinates, and shop IDs grouped as open or closed.
 */
package com.renretix.shoplist.businesslogic.tracking.events

data class MapLoadedEvent(
    val mapType: String,
    val mapLatitude: Double,
    val mapLongitude: Double,
    val shopListClosed: List<Long>,
    val shopListOpen: List<Long>
)

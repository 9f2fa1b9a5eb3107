/*
 * Declares what every map overlay shares: a String id, visibility and removal.
 */
package com.renretix.commons.location.maps.model

interface MapOverlay {
    val id: String

    fun remove()

    var isVisible: Boolean
}

/*
 * Adds a fill color, held as an Int, to any map overlay.
 */
package com.renretix.commons.location.maps.model

interface Fillable : MapOverlay {
    var fillColor: Int
}

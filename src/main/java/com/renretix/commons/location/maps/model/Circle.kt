/*
 * Declares a map circle as a center coordinate and radius, combining shared overlay traits.
 */
package com.renretix.commons.location.maps.model

interface Circle : MapOverlay, Positionable, Fillable, Strokeable, ZOrderable {
    var center: LatLng

    var radius: Double
}

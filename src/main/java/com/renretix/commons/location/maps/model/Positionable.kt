/*
 * Adds a readable and writable coordinate position to any map overlay.
 */
package com.renretix.commons.location.maps.model

interface Positionable : MapOverlay {
    var position: LatLng
}

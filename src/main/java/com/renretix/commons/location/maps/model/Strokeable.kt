/*
 * Adds an outline width and an Int outline color to map overlays.
 */
package com.renretix.commons.location.maps.model

interface Strokeable : MapOverlay {
    var strokeWidth: Float
    var strokeColor: Int
}

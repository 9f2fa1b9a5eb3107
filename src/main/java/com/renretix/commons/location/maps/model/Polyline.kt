/*
 * Declares a stroked point sequence with its own width and Int color.
 */
package com.renretix.commons.location.maps.model

interface Polyline : MapOverlay, PointSequence, Strokeable, ZOrderable {
    var width: Float
    var color: Int
}

/*
 * Declares a filled, stroked point sequence whose holes are each a coordinate list.
 */
package com.renretix.commons.location.maps.model

interface Polygon : MapOverlay, PointSequence, Strokeable, Fillable, ZOrderable {
    var holes: List<List<LatLng>>
}

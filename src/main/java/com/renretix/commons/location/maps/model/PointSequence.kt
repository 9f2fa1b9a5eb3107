/*
 * Declares an overlay drawn through an ordered coordinate list, with a geodesic flag.
 */
package com.renretix.commons.location.maps.model

interface PointSequence : MapOverlay {
    var isGeodesic: Boolean
    var points: List<LatLng>
}

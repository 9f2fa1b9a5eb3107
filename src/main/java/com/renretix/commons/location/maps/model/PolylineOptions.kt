package com.renretix.commons.location.maps.model

/** Options of a polyline to add to the map; opaque to callers, like [BitmapDescriptor]. */
interface PolylineOptions

package com.renretix.commons.location.maps.model

/** A map style; opaque to callers, like [BitmapDescriptor]. */
interface MapStyleOptions

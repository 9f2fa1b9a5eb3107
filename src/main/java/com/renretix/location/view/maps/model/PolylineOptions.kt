package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.PolylineOptions as GooglePolylineOptions
import com.renretix.commons.location.maps.model.PolylineOptions as CommonPolylineOptions

/**
 * The options of a polyline to add, held as Google's PolylineOptions.
 */
class PolylineOptions(override val original: GooglePolylineOptions = GooglePolylineOptions()) :
    Wrapper<GooglePolylineOptions>(original), CommonPolylineOptions

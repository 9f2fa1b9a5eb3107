package com.renretix.location.view.maps.model

import android.content.Context
import androidx.annotation.RawRes
import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.MapStyleOptions as GoogleMapStyleOptions
import com.renretix.commons.location.maps.model.MapStyleOptions as CommonMapStyleOptions

/**
 * A map style, wrapping Google's MapStyleOptions.
 */
class MapStyleOptions(override val original: GoogleMapStyleOptions) :
    Wrapper<GoogleMapStyleOptions>(original), CommonMapStyleOptions {

    /** The style read from the JSON raw resource; a missing resource throws Resources.NotFoundException. */
    constructor(context: Context, @RawRes jsonRawValue: Int) : this(GoogleMapStyleOptions.loadRawResourceStyle(context, jsonRawValue))
}

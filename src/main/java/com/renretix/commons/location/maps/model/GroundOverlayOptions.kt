/*
 * Parcelable type for ground overlay options that exposes the constant NO_DIMENSION, set to -1.0F,
 * to implementers.
 */
package com.renretix.commons.location.maps.model

import android.os.Parcelable

interface GroundOverlayOptions : Parcelable {

    companion object {
        const val NO_DIMENSION: Float = -1.0F
    }
}

package com.renretix.cart.service.repository.models

import json.JsonField

/**
 * Coordinates are Float, not Double, so they carry less precision than the Double lat/lng used
 * elsewhere.
 */
data class Point(
        @field:JsonField("latitude")
        val latitude: Float,

        @field:JsonField("longitude")
        val longitude: Float

)

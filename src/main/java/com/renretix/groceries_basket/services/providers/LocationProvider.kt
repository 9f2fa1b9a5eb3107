package com.renretix.groceries_basket.services.providers

import com.renretix.models.models.location.Coordinates

/** The point the basket is delivered to. */
interface LocationProvider {
    suspend fun getCoordinates(): Coordinates
}

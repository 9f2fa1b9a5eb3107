package com.renretix.location_core.businesslogic.usecases

import com.renretix.models.models.location.Coordinates

/**
 * Gives the user's current point, optionally only while it has not expired.
 */
interface CurrentPointProvider {
    suspend fun getCurrentPoint(validateExpiration: Boolean, reportIfInvalid: Boolean): Coordinates?
}

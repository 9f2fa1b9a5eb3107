package com.renretix.models.location.repositories

import com.renretix.models.location.event.LocationChanged
import kotlinx.coroutines.flow.Flow

/**
 * Source of location change events; each call emits a new LocationChanged carrying a fresh random
 * changeId, so repeated changes of the same kind stay distinguishable.
 */
interface LocationChangeNotifier {

    /**
     * Get Location changes notification flow.
     */
    val notificationFlow: Flow<LocationChanged>

    /**
     * Notify that [Country] has changed.
     */
    suspend fun notifyCountryChange()

    /**
     * Notify that [City] has changed.
     */
    suspend fun notifyCityChange()

    /**
     * Notify that [LocationMethod] has changed.
     */
    suspend fun notifyLocationChange()
}

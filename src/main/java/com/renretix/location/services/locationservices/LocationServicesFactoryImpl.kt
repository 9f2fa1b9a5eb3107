/*
 * Builds location-service objects from the application context, and each call returns a new
 * instance.
 */
package com.renretix.location.services.locationservices

import android.content.Context
import com.renretix.commons.location.locationservices.LocationServicesFactory
import com.renretix.di.core.PeyaKoinComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Implementation of [com.renretix.commons.location.locationservices.LocationServicesFactory]
 *
 * @see com.renretix.commons.location.locationservices.LocationServicesFactory
 */
internal class LocationServicesFactoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : LocationServicesFactory,
    PeyaKoinComponent {
    override fun newFusedLocationProviderClient(): com.renretix.commons.location.locationservices.FusedLocationProviderClient {
        // Each call makes a new GMS-backed client with its own empty callback map, so updates must
        // be removed through the instance that requested them.
        return FusedLocationProviderClient(context)
    }

    override fun newLocationRequest() : com.renretix.commons.location.locationservices.LocationRequest {
        // Returns this package's LocationRequest, the type the client's requestLocationUpdates
        // casts to.
        return LocationRequest()
    }
}

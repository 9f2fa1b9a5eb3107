package com.renretix.commons.location.locationservices

interface LocationServicesFactory {

    /**
     * Get a Location Provider Client
     */
    fun newFusedLocationProviderClient(): FusedLocationProviderClient

    /**
     * Get a Location Request
     */
    fun newLocationRequest(): LocationRequest
}

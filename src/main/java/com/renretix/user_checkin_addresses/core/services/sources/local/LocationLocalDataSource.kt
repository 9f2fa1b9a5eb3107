/*
 * Links the address flow to location services: it reads the current place through a deeplink
 * routed as a service call, reads stored addresses from the repository, and reports address
 * changes and submission steps. Address changes publish an event and then update the repository's
 * selected address. The submission reports send deeplinks and ignore any reply.
 */
package com.renretix.user_checkin_addresses.core.services.sources.local

import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.models.models.location.Address
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

import com.renretix.routing.businesslogic.DeeplinkBuilder

import com.renretix.loyalty_program.services.entrypoint.dto.DeeplinkResponse

import ud1.CityInfo
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place

import nd1.LocationChangeEvent

import com.renretix.models.location.repositories.LocationDataRepository

internal class LocationLocalDataSource(
    private val updateLocationManager: UpdateLocationManager,
    private val locationDataRepository: LocationDataRepository,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) {

    /**
     * Routes the "location/all" deeplink and expects a DeeplinkResponse. The result is null when
     * the router returns null.
     */
    suspend fun getLocation(): Place? {
        val placeDlUrl = DeeplinkBuilder()
            .host("location")
            .path("all")
            .build(false)
        val response = deeplinkServiceRouter.route(
            placeDlUrl,
            DeeplinkResponse::class.java
        )

        return response?.place
    }

    fun getAddresses(): List<Address> = locationDataRepository.allAddresses()

    suspend fun reportAddressChangeLocation(address: Address, isNewLocationAddress: Boolean) {
        val cityInfo = CityInfo(
            id = 1,
            name = address.cityName.toString(),
        )

        // getLocation runs another deeplink round trip here, so a missing place gives a null
        // country in the event.
        updateLocationManager.publish(
            LocationChangeEvent.AddressSearched(
                address,
                cityInfo,
                getLocation()?.country()
            )
        )
        // The repository updates the selected address depending on the value
        if (isNewLocationAddress) {
            // This runs only after the event is published: a new-location address clears the
            // selection, and any other address becomes the selected one.
            locationDataRepository.setSelectedAddress(null)
        } else {
            locationDataRepository.setSelectedAddress(address)
        }
    }

    /**
     * The save flag is sent as "true" or "false" together with a fixed origin value.
     */
    suspend fun reportSubmissionStarted(saveAddress: Boolean) {
        val submissionStartedDlUrl = DeeplinkBuilder()
            .host("location_flows")
            .path("submission_started")
            .queryParams(
                mapOf(
                    "origin_submission" to "mis_direcciones",
                    "save_address" to saveAddress.toString(),
                )
            )
            .build(false)
        deeplinkServiceRouter.route(submissionStartedDlUrl, Unit::class.java)
    }

    /**
     * Reports "my_addresses" as the location method, and the Unit reply type means no result is
     * read.
     */
    suspend fun sendSubmissionMethod() {
        val deeplink = DeeplinkBuilder()
            .host("location_flows")
            .path("set_submission_method")
            .queryParams(mapOf("location_method" to "my_addresses"))
            .build(false)

        deeplinkServiceRouter.route(
            deeplink = deeplink,
            type = Unit::class.java
        )
    }

}

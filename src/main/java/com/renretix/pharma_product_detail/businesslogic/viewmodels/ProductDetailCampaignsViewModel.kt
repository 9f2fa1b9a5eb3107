/*
 * Holds the state of a product-detail campaigns screen and the location data it needs. The screen
 * state lives in a state flow that starts as Loading, and the onData, onError, onLoading and
 * onProductNotFound callbacks replace it by emitting inside launchCoroutine(this). The location
 * side works separately: fetchCoordinates publishes a coordinate pair into its own flow, which
 * starts as null. Location changes from the repository are exposed as LiveData.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse
import com.renretix.commons.flows.InitializationLocationFlow
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.models.location.event.LocationChanged
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Coordinates
import com.renretix.pharma_product_detail.view.activities.campaign.ViewInteraction
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import geolocation.isValid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import logging.LogEvent
import logging.Logger

public class ProductDetailCampaignsViewModel(
    private val logger: Logger,
    private val serviceRouter: DeeplinkServiceRouter,
    private val initializationLocationFlow: InitializationLocationFlow,
    private val locationDataRepository: LocationDataRepository
) : ViewModel() {
    private val _viewInteraction =
        MutableStateFlow<ViewInteraction<BrokerLoadResponse>>(ViewInteraction.Loading())
    public val viewInteraction: MutableStateFlow<ViewInteraction<BrokerLoadResponse>>
        get() = _viewInteraction

    /**
     * Only changes of the user's location pass the filter. Each one is paired with the
     * repository's current country, city and area, read when the change arrives rather than when
     * the flow was built.
     */
    private val _locationChangeLiveData: LiveData<LocationChangeData> =
        locationDataRepository.getLocationChangesFlow()
            .flowOn(Dispatchers.IO)
            .filter { it is LocationChanged.UserLocationChanged }
            .mapNotNull { toLocationChangeData(it.changeId) }
            .asLiveData()
    public val locationChangeLiveData: LiveData<LocationChangeData>
        get() = _locationChangeLiveData

    /**
     * Stays null until fetchCoordinates emits a value. Because this is a StateFlow, emitting
     * coordinates equal to the current value does not notify collectors again.
     */
    private val _coordinates = MutableStateFlow<Coordinates?>(null)
    public val coordinates: StateFlow<Coordinates?> = _coordinates

    /**
     * Reads the repository at call time. City and area become null when no city or area is
     * selected, while the country id is passed through as it is.
     */
    private fun toLocationChangeData(changeId: String): LocationChangeData {
        return LocationChangeData(
            changeId = changeId,
            country = locationDataRepository.countryId,
            city = locationDataRepository.selectedCity?.id,
            area = locationDataRepository.selectedArea?.id
        )
    }

    // Prefers the coordinates resolved through the location deeplink, then the stored ones;
    // otherwise starts the location flow. Any failure publishes the default coordinates.
    public fun fetchCoordinates() {
        // Builds the deeplink from the host and path constants in the companion object, so the
        // router resolves it to a Coordinates value.
        val deeplink = DeeplinkBuilder().apply {
            host(DEEPLINK_HOST)
            path(DEEPLINK_PATH)
        }.build(false)
        launchCoroutine(this) {
            try {
                val coordinates = serviceRouter.resolve(deeplink, Coordinates::class.java)
                val myCoordinates = Coordinates(
                    locationDataRepository.latitude,
                    locationDataRepository.longitude
                )
                // For example, if the deeplink yields coordinates that fail isValid but the
                // repository holds a valid latitude and longitude, the repository pair is emitted.
                // If the deeplink returns null and the repository pair is invalid, only the GPS
                // request runs and the coordinates flow keeps its previous value.
                when {
                    coordinates != null && isValid(
                        coordinates
                    ) -> _coordinates.emit(
                        coordinates
                    )

                    isValid(myCoordinates) -> _coordinates.emit(myCoordinates)
                    else -> initializationLocationFlow.executeGpsLocationRequest()
                }
            } catch (exception: Exception) {
                // Exceptions thrown by the router or by the GPS request end up here, and both
                // fields of the published pair become DEFAULT_COORDINATES_VALUE.
                _coordinates.emit(Coordinates(DEFAULT_COORDINATES_VALUE, DEFAULT_COORDINATES_VALUE))
            }
        }
    }

    public fun onData(data: BrokerLoadResponse) {
        launchCoroutine(this) {
            _viewInteraction.emit(ViewInteraction.Data(data))
        }
    }

    public fun onError(
        type: LogEvent.Type,
        message: String
    ) {
        launchCoroutine(this) {
            // The Error state is emitted before the message is logged. The logger receives the
            // caller's type and message unchanged.
            _viewInteraction.emit(ViewInteraction.Error())
            logger.log(type, message)
        }
    }

    public fun onLoading() {
        launchCoroutine(this) {
            _viewInteraction.emit(ViewInteraction.Loading())
        }
    }

    public fun onProductNotFound() {
        launchCoroutine(this) {
            _viewInteraction.emit(ViewInteraction.ProductNotFound())
        }
    }

    public companion object {
        const val DEEPLINK_HOST = "location"
        const val DEEPLINK_PATH = "current_coordinates"
        /**
         * Used for both latitude and longitude in the fallback pair that is published when
         * fetchCoordinates fails.
         */
        const val DEFAULT_COORDINATES_VALUE = 0.0
    }
}

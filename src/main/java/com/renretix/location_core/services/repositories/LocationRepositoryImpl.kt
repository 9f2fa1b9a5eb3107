/*
 * Implements the location repository on top of the routing, reporting and location-data modules.
 * callOnBoardingLocation builds a location deeplink and hands it to the deeplink router, and any
 * failure is reported rather than propagated. getLocation combines the current point, the stored
 * area id and city, and the stored country into one Place. getLocation requires the injected point
 * provider and country repository to be GetCurrentPointImpl and CountryRepositoryImpl, because it
 * casts to them.
 */
package com.renretix.location_core.services.repositories

import com.renretix.location_core.businesslogic.usecases.CurrentPointProvider
import com.renretix.location_core.businesslogic.usecases.GetCurrentPointImpl
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import errorreports.ErrorReport
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.repositories.LocationRepository
import com.renretix.logger.businesslogic.report.ReportHandler

class LocationRepositoryImpl(
    private val locationDataRepository: LocationDataRepository,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandlerInterface: ReportHandler,
    private val getCurrentPoint: CurrentPointProvider,
    private val countryRepository: CountryRepository
) : LocationRepository {

    /**
     * The flag is sent as the text "true" or "false" in the clear_context_location query
     * parameter, so the flow can tell whether to drop the current location.
     */
    override suspend fun callOnBoardingLocation(clearContext: Boolean) {
        try {
            val deepLinkRequest = DeeplinkBuilder().apply {
                host(LOCATION_REQUEST_HOST)
                path(ON_BOARDING_LOCATION_REQUEST_PATH)
                queryParam(CLEAR_CURRENT_LOCATION, clearContext.toString())
            }
            // The route is requested with Unit as its result type, and whatever it returns is
            // discarded.
            deeplinkServiceRouter.route(deepLinkRequest.build(false), Unit::class.java)
        } catch (exception: Exception) {
            // Any exception from building or routing is caught and reported as a RUNTIME error
            // under the LOCATION owner, so callers get no signal that the flow failed to open.
            reportHandlerInterface.report(
                ErrorReport.ErrorReportBuilder().create(
                    caller = "android-location_core",
                    origin = TraceOwnerEnum.LOCATION,
                    exception = exception,
                    message = EVENT_NAME,
                    useCase = USE_CASE,
                    errorTypeEnum = ErrorType.RUNTIME
                )
            )
        }
    }

    /**
     * Both flags passed to getCurrentPoint are false. Area id and coordinates are always set on
     * the Place, while country and city are set only when non-null.
     */
    override suspend fun getLocation(): Place =
        (getCurrentPoint as GetCurrentPointImpl).getCurrentPoint(false, false).let { currentCoordinates ->
            Place.build {
                areaId { locationDataRepository.areaId }
                coordinates { currentCoordinates }
                (countryRepository as CountryRepositoryImpl).getStoredCountry()?.let { selectedCountry ->
                    country { selectedCountry }
                }
                locationDataRepository.city?.let { selectedCity ->
                    city { selectedCity }
                }
            }
        }

    /**
     * Host, path and query key form the onboarding deeplink, and the other two label the error
     * report.
     */
    companion object {
        private const val USE_CASE = "callOnBoardingLocation"
        private const val LOCATION_REQUEST_HOST = "location"
        private const val ON_BOARDING_LOCATION_REQUEST_PATH = "on_boarding_location"
        private const val CLEAR_CURRENT_LOCATION = "clear_context_location"
        private const val EVENT_NAME = "On call deeplink on_boarding_location"
    }
}

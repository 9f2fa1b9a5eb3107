/*
 * Fetches location data by sending internal deeplink URLs through a DeeplinkServiceRouter and
 * reading the typed responses. Each suspend method builds its URL with DeeplinkBuilder, setting a
 * host and a path, then calls build(false). It passes the expected response class to the router.
 * Only getCountries catches exceptions: it reports them through ReportHandler and returns an empty
 * list. The other two methods let failures reach the caller.
 */
package com.renretix.user_checkin_flows.core.services.sources.deeplinks

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import countrydomain.Country
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import locationresponse.CountriesResponse
import locationresponse.LocationsResponse

class LocationDeeplinkDataSource(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandlerInterface: ReportHandler
) {

    /**
     * Targets host location_flows at path set_submission_method, with location_method as a query
     * parameter. The Unit response is ignored, so the call matters only for its side effect.
     */
    suspend fun getSubmissionMethod() {
        deeplinkServiceRouter.getResponse<Unit>(
            url = DeeplinkBuilder()
                .host("location_flows")
                .path("set_submission_method")
                .queryParams(mapOf("location_method" to "desambiguacion"))
                .build(false),
            responseType = Unit::class.java
        )
    }

    /**
     * Returns an empty list in three cases: a null response, a null countries field, or a thrown
     * exception. Callers therefore cannot tell a failure apart from having no countries.
     */
    suspend fun getCountries(): List<Country> {
        return try {
            val deeplinkUrl = DeeplinkBuilder()
                .host("location")
                .path("countries")
                .build(false)

            return deeplinkServiceRouter.getResponse<CountriesResponse>(
                url = deeplinkUrl,
                responseType = CountriesResponse::class.java
            )?.countries ?: emptyList()
        } catch (e: Exception) {
            // The report uses the LOCATION trace owner and the RUNTIME error type, and takes its
            // event info and event name from the companion constants.
            reportHandlerInterface.report(
                ErrorReport.ErrorReportBuilder().build(
                    component = "user_checkin_flows",
                    traceOwner = TraceOwnerEnum.LOCATION,
                    throwable = e,
                    eventInfo = GET_COUNTRIES_EVENT,
                    eventName = GET_COUNTRIES_USE_CASE,
                    errorType = ErrorType.RUNTIME
                )
            )
            emptyList()
        }
    }

    /**
     * Returns the response as it comes, which may be null. Nothing here catches exceptions, so
     * errors reach the caller.
     */
    suspend fun getAllLocations(): LocationsResponse? {
        return deeplinkServiceRouter.getResponse<LocationsResponse>(
            url = DeeplinkBuilder()
                .host("location")
                .path("all")
                .build(false),
            responseType = LocationsResponse::class.java
        )
    }

    companion object {
        private const val GET_COUNTRIES_EVENT = "Get countries event"
        private const val GET_COUNTRIES_USE_CASE = "GetCountries"
    }
}

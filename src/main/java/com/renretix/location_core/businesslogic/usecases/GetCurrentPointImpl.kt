/*
 * Resolves the current coordinates. It uses the live location from LocationDataRepository when
 * that has a point, and otherwise the coordinates of the last used address from
 * LastUsedAddressProvider. Only the fallback path checks the result. There, coordinates that are
 * null or have a zero latitude or longitude can be sent to ReportHandler as a general error, and
 * are then returned unchanged.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.models.models.location.Coordinates
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.logger.businesslogic.report.ReportHandler

class GetCurrentPointImpl(
    private val locationDataRepository: LocationDataRepository,
    private val getLastUsedAddress: LastUsedAddressProvider,
    private val reportHandlerInterface: ReportHandler,
) : CurrentPointProvider {

    companion object {
        private const val SHARED_PREFERENCE_USE_CASE = "GetCoordinatesFromSharedPreference"
        private const val SHARED_PREFERENCE_EVENT = "On $SHARED_PREFERENCE_USE_CASE"
    }

    private suspend fun getCoordinatesFromSharedPreference(
        validateExpiration: Boolean,
        reportIfInvalid: Boolean
    ): Coordinates? {
        val coordinates = getLastUsedAddress.getLastUsedAddress(validateExpiration)?.coordinates

        // isPoint is false for null too, so a missing address is reported as well as a zeroed one.
        // For example, lat 0.0 with lng 12.5 is reported when reportIfInvalid is true.
        if (!coordinates.isPoint() && reportIfInvalid) {
            val errorReport = ErrorReport.ErrorReportBuilder()
                .build(
                    project = "android-location_core",
                    owner = TraceOwnerEnum.LOCATION,
                    exception = Exception("Coordinates isn't a point [lat:${coordinates?.latitude} - lng:${coordinates?.longitude}], validateExpiration: $validateExpiration"),
                    event = SHARED_PREFERENCE_EVENT,
                    context = SHARED_PREFERENCE_USE_CASE,
                    errorType = ErrorType.GENERAL
                )
            reportHandlerInterface.report(errorReport)
        }

        // Reporting does not filter anything, so invalid or null coordinates still reach the
        // caller.
        return coordinates
    }

    override suspend fun getCurrentPoint(validateExpiration: Boolean, reportIfInvalid: Boolean): Coordinates? {
        // getCurrentCoordinates is only called once the repository says it holds a point.
        val coordinates = if (locationDataRepository.hasPoint()) {
            locationDataRepository.getCurrentCoordinates()
        } else {
            null
        }

        // A null from getCurrentCoordinates also falls through to the stored address.
        return coordinates ?: getCoordinatesFromSharedPreference(validateExpiration, reportIfInvalid)
    }
}

/**
 * A point has both coordinates set; 0.0 on either axis, as stored when nothing is known, is none.
 */
private fun Coordinates?.isPoint(): Boolean = this != null && latitude != 0.0 && longitude != 0.0

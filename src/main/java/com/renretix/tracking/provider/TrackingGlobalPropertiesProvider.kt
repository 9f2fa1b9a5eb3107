/*
 * Supplies the global properties attached to tracking events, reading device ids from app
 * properties, login state from the session and location from the location repository. Missing
 * values fall back to the interface's own defaults or to "not_yet".
 */
package com.renretix.tracking.provider

import androidx.annotation.RestrictTo
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.TrackingGlobalProperties
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.tracking.utils.TrackingUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@RestrictTo(RestrictTo.Scope.LIBRARY)
class TrackingGlobalPropertiesProvider @Inject constructor(
    private val session: Session,
    private val appProperties: AppProperties,
    private val locationDataRepository: LocationDataRepository,
) : TrackingGlobalProperties {

    override fun deviceId(): String = appProperties.deviceId

    override fun deviceIdLegacy(): String = appProperties.deviceIdLegacy

    /**
     * A logged-out user gets the interface's default userId instead of the session id.
     */
    override fun userId() = if (session.isLogged) session.userId.toString() else super.userId()

    override fun isUserSignedIn(): String = session.isLogged.toString()

    /**
     * A null country or city name falls back to the interface's default.
     */
    override fun locationCountry(): String = locationDataRepository.countryName ?: super.locationCountry()

    override fun locationCity(): String = locationDataRepository.cityName ?: super.locationCity()

    /**
     * A value of exactly 0.0 counts as no reading and gives "not_yet"; a value such as 41.38 is
     * returned as "41.38".
     */
    override fun locationLatitude(): String = if (locationDataRepository.currentLatitude != 0.0)
        locationDataRepository.currentLatitude.toString()
    else "not_yet"

    override fun locationLongitude(): String = if (locationDataRepository.currentLongitude != 0.0)
        locationDataRepository.currentLongitude.toString()
    else "not_yet"

    override fun locationAddress(): String = TrackingUtils.getAddress(locationDataRepository, "not_yet")

    override fun locationMethod(): String = TrackingUtils.getLocationMethod(locationDataRepository.currentLocationMethod)

}

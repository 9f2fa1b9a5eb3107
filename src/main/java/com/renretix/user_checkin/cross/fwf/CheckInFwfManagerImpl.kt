/*
 * Links check-in code to feature flags. requestFeature turns the callback-based getFeature into a
 * suspending call. setCurrentCountryInAttrs copies the current location's country code into the
 * tracker as the country attribute.
 */
package com.renretix.user_checkin.cross.fwf

import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.user_checkin.core.services.ExternalWrapperDataSource
import com.renretix.alchemist_one.analytics.AnalyticsTracker
import fwfmodels.FeatureContext
import com.renretix.servicecore.repositories.LocationRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CheckInFwfManagerImpl(
    private val externalWrapperDataSource: ExternalWrapperDataSource,
    private val locationRepository: LocationRepository,
    private val fwfManager: AnalyticsTracker
) : CheckInFwfManager {
    /**
     * The coroutine resumes only when onSuccess fires, with the lambda's receiver as the result,
     * so it stays suspended if the callback never comes. A second callback would make resume
     * throw.
     */
    override suspend fun requestFeature(): FeatureContext = suspendCoroutine { continuation ->
        externalWrapperDataSource.getFeature(
            onSuccess = {
                continuation.resume(this)
            },
            forceRequest = false
        )
    }

    override suspend fun setCurrentCountryInAttrs() {
        // A null location, country info or code skips the update, and the country code is passed
        // first with the attribute key second.
        locationRepository.getLocation()?.countryInfo()?.countryCode()?.let { countryId ->
            fwfManager.setAttribute(countryId, FwfContextAttributes.ATTR_COUNTRY.value)
        }
    }
}

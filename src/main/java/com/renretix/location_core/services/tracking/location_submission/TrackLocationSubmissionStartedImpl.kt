package com.renretix.location_core.services.tracking.location_submission

import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_core.services.tracking.location_submission.models.LocationSubmissionEventKeys
import com.renretix.location_core.services.tracking.location_submission.models.LocationSubmissionEventNames
import com.renretix.location_core.services.tracking.location_submission.models.LocationSubmissionOrigin
import io.sentry.config.b_2
import locationstate.LocationProviderState
import com.renretix.location_core.domain.entities.AddressRepositoryResult
import submissiondata.LocationSubmissionTrackingData
import trackingclient.Tracking

class TrackLocationSubmissionStartedImpl internal constructor(
    private val tracking: Tracking,
    private val setLocationSubmissionMethod: LocationSubmissionMethodSetter,
    private val trackingAttributesRepository: TrackingAttributesRepository,
    recentlySearchedAddressRepository: RecentlySearchedAddressRepositoryImpl,
    private val locationProviderState: LocationProviderState
) : TrackLocationSubmissionStarted {

    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository =
        recentlySearchedAddressRepository

    override suspend fun invoke(
        analyticsAttributes: Map<String, String>
    ) {
        val originValue = analyticsAttributes["origin_submission"]
        // A missing or unknown origin_submission value sends no event. The location method is
        // still set below in every case.
        LocationSubmissionOrigin.entries.find { origin -> origin.value == originValue }
            ?.let { origin ->
                trackingAttributesRepository.saveOrigin(LocationSubmissionOrigin.DEFAULT)
                invoke(origin)
            }

        setLocationSubmissionMethod.set(
            analyticsAttributes["location_method"]
        )
    }

    override suspend fun invoke(
        origin: LocationSubmissionOrigin,
        hasSavedAddress: Boolean,
        screenType: String?
    ) {
        // Unlike the single-argument overload, this one does not check the stored origin, so it
        // sends on every call.
        val locationSubmissionTrackingData = LocationSubmissionTrackingData(
            hasGpsEnabled = locationProviderState.isEnabled(),
            origin = origin,
            hasSavedAddress = hasSavedAddress,
            hasRecentSearch = isWorkingWithRecentlySearchedAddress(),
            permissionType = b_2.w(locationProviderState),
            screenType = screenType
        )

        locationSubmissionTrackingData.sendTrackingEvent()
    }

    // Only tracks while the stored origin is still the default one.
    override suspend fun invoke(origin: LocationSubmissionOrigin) {
        if (trackingAttributesRepository.currentOrigin() == LocationSubmissionOrigin.DEFAULT) {
            // Stored attributes are cleared before the event is built, then committed and
            // overwritten with this origin by sendTrackingEvent.
            trackingAttributesRepository.clear()
            LocationSubmissionTrackingData(
                hasGpsEnabled = locationProviderState.isEnabled(),
                origin = origin,
                hasSavedAddress = false,
                hasRecentSearch = false,
                permissionType = b_2.w(locationProviderState),
                screenType = null
            ).sendTrackingEvent()
        }
    }

    /**
     * Any Failure from the repository counts as having no recent search, so an error reads the
     * same as an empty history.
     */
    suspend fun isWorkingWithRecentlySearchedAddress() =
        recentlySearchedAddressRepository.getList() is AddressRepositoryResult.Success

    fun LocationSubmissionTrackingData.sendTrackingEvent() {
        // Commit runs before the event is created. The origin is saved only after sending, so the
        // event carries the attributes from before this origin.
        trackingAttributesRepository.commit()
        tracking.create(
            LocationSubmissionEventNames.LOCATION_SUBMISSION_STARTED.value,
            "location_core"
        ).apply {
            addAttribute(
                origin.value,
                LocationSubmissionEventKeys.KEY_ORIGIN.value
            )
            addAttribute(
                hasGpsEnabled,
                LocationSubmissionEventKeys.KEY_HAS_GPS_ENABLED.value
            )
            addAttribute(
                hasSavedAddress,
                LocationSubmissionEventKeys.KEY_HAS_SAVED_ADDRESS.value
            )
            addAttribute(
                hasRecentSearch,
                LocationSubmissionEventKeys.KEY_HAS_RECENT_SEARCH.value
            )
            addAttribute(
                permissionType.value,
                LocationSubmissionEventKeys.KEY_LOCATION_PERMISSION_TYPE.value
            )
            // The screen-type key is left out entirely when there is no value, rather than sent
            // empty.
            if (screenType != null) {
                addAttribute(
                    screenType,
                    LocationSubmissionEventKeys.KEY_LOCATION_SCREEN_TYPE.value
                )
            }
            send(true)
        }

        // Storing this origin makes later single-argument calls skip tracking until DEFAULT is
        // saved again.
        trackingAttributesRepository.saveOrigin(origin)
    }
}

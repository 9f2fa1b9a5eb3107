/*
 * Turns location-flow domain events into analytics events: each public method asks the shared
 * TrackingManager for an event by a name from LocationEventNames, adds properties keyed by
 * LocationEventKeys values, and finishes with send(). The properties come from the event object or
 * the arguments, and enum-like fields are usually unwrapped with .value. The class holds no state,
 * so calls need no particular order. Two private helpers build modal events without sending them,
 * so callers can add more properties before send().
 */
package com.renretix.location_flows.tracking.services.repositories

import com.renretix.location_flows.tracking.domain.events.AddressFormClosedEvent
import com.renretix.location_flows.tracking.domain.events.AddressFormLoadedEvent
import com.renretix.location_flows.tracking.domain.events.AutoCompleteLoadedEvent
import com.renretix.location_flows.tracking.domain.events.AutoCompleteResponseEvent
import com.renretix.location_flows.tracking.domain.events.AutoCompleteReturnedEvent
import com.renretix.location_flows.tracking.domain.events.ChangeCountryClickedEvent
import com.renretix.location_flows.tracking.domain.events.CurrentLocationClickedEvent
import com.renretix.location_flows.tracking.domain.events.EditDoorNumberModalClosedEvent
import com.renretix.location_flows.tracking.domain.events.LocationCompleteSubmissionFinishedEvent
import com.renretix.location_flows.businesslogic.tracking.LocationEventKeys
import com.renretix.location_flows.businesslogic.tracking.LocationEventNames
import com.renretix.location_flows.tracking.domain.events.LocationSubmissionFinishedEvent
import com.renretix.location_flows.tracking.domain.events.LocationSubmissionStartedEvent
import com.renretix.location_flows.tracking.domain.events.SaveAddressFormClickedEvent
import com.renretix.location_flows.tracking.domain.events.SelectInterestPointTrackEvent
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository
import com.renretix.models.extensions.orNoSet
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.extensions.notSet

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Has no fields or constructor arguments, and all output goes through the global TrackingManager,
 * so the one injected instance carries nothing between calls.
 */
@Singleton
class LocationFlowsTrackingRepositoryImpl @Inject constructor() : LocationFlowsTrackingRepository {

    /**
     * Emits LOCATION_SUBMISSION_STARTED through getEvent with only the saved and recent-search
     * flags, while trackLocationSubmissionStarted emits the same event name through createEvent
     * with GPS state and origin instead, so the method chosen decides the property set.
     */
    override fun sendCompleteTrackStartSubmission(hasSavedAddress: Boolean, hasRecentlySearchedAddress: Boolean) {
        TrackingManager.getEvent(LocationEventNames.LOCATION_SUBMISSION_STARTED.value)
            .addProperty(LocationEventKeys.KEY_HAS_SAVED_ADDRESS.value, hasSavedAddress)
            .addProperty(LocationEventKeys.KEY_HAS_RECENT_SEARCH.value, hasRecentlySearchedAddress)
            .send()
    }

    /**
     * Shares the LOCATION_SUBMISSION_FINISHED name with trackLocationSubmissionFinished but
     * carries method, area matching, interest point type and area rather than pin and autocomplete
     * counts, and the interest point type is filed under KEY_USE_INTEREST_POINT.
     */
    override fun sendLocationSubmissionFinished(event: LocationCompleteSubmissionFinishedEvent) {
        TrackingManager.getEvent(LocationEventNames.LOCATION_SUBMISSION_FINISHED.value)
            .addProperty(LocationEventKeys.KEY_LOCATION_METHOD.value, event.locationMethod.value)
            .addProperty(LocationEventKeys.KEY_AREA_MATCHING_TYPE.value, event.areaMatchingType.value)
            .addProperty(LocationEventKeys.KEY_USE_INTEREST_POINT.value, event.interestPointType.value)
            .addProperty(LocationEventKeys.KEY_LOCATION_AREA.value, event.locationArea)
            .send()
    }

    /**
     * Of the five properties, only errorCode goes through the orNoSet() extension before being
     * added, while outcome, action and origin are unwrapped with .value and the address is passed
     * as it is.
     */
    override fun trackAddressFormClosed(event: AddressFormClosedEvent) {
        TrackingManager.createEvent(LocationEventNames.ADDRESS_FORM_CLOSED.value)
            .addProperty(LocationEventKeys.KEY_LOCATION_ADDRESS.value, event.locationAddress)
            .addProperty(LocationEventKeys.KEY_ADDRESS_OUTCOME.value, event.outcome.value)
            .addProperty(LocationEventKeys.KEY_ACTION.value, event.action.value)
            .addProperty(LocationEventKeys.KEY_ORIGIN.value, event.origin.value)
            .addProperty(LocationEventKeys.KEY_ERROR_CODE.value, event.errorCode.orNoSet())
            .send()
    }

    /**
     * Uses the same address, action and origin keys as trackAddressFormClosed, but without the
     * outcome or error code.
     */
    override fun trackAddressFormLoaded(event: AddressFormLoadedEvent) {
        TrackingManager.createEvent(LocationEventNames.ADDRESS_FORM_LOAD.value)
            .addProperty(LocationEventKeys.KEY_LOCATION_ADDRESS.value, event.locationAddress)
            .addProperty(LocationEventKeys.KEY_ACTION.value, event.action.value)
            .addProperty(LocationEventKeys.KEY_ORIGIN.value, event.origin.value)
            .send()
    }

    /**
     * Origin is added as given, without .value, while the location-services state is unwrapped and
     * sent under KEY_PERMISSION.
     */
    override fun trackAutocompleteLoaded(event: AutoCompleteLoadedEvent) {
        TrackingManager.createEvent(LocationEventNames.AUTOCOMPLETE_LOADED.value)
            .addProperty(LocationEventKeys.KEY_ORIGIN.value, event.origin)
            .addProperty(LocationEventKeys.KEY_LOCATION_OPTIONS.value, event.locationOptions)
            .addProperty(LocationEventKeys.KEY_PERMISSION.value, event.locationServicesState.value)
            .send()
    }

    /**
     * Records the raw user input together with the number of results the query returned.
     */
    override fun trackAutocompleteResponse(event: AutoCompleteResponseEvent) {
        TrackingManager.createEvent(LocationEventNames.AUTOCOMPLETE_RESPONSE.value)
            .addProperty(LocationEventKeys.KEY_USER_INPUT.value, event.userInput)
            .addProperty(LocationEventKeys.KEY_QUERY_RESULT_QUANTITY.value, event.queryResultQuantity)
            .send()
    }

    /**
     * Repeats the origin, options and permission properties of trackAutocompleteLoaded, and adds
     * the searched query and resultQuantities under KEY_RESULT_QUANTITY.
     */
    override fun trackAutocompleteReturned(event: AutoCompleteReturnedEvent) {
        TrackingManager.createEvent(LocationEventNames.AUTOCOMPLETE_RETURNED.value)
            .addProperty(LocationEventKeys.KEY_SEARCHED.value, event.query)
            .addProperty(LocationEventKeys.KEY_RESULT_QUANTITY.value, event.resultQuantities)
            .addProperty(LocationEventKeys.KEY_ORIGIN.value, event.origin)
            .addProperty(LocationEventKeys.KEY_LOCATION_OPTIONS.value, event.locationOptions)
            .addProperty(LocationEventKeys.KEY_PERMISSION.value, event.locationServicesState.value)
            .send()
    }

    /**
     * countryOrigin goes to KEY_LOCATION_COUNTRY and countryName goes to KEY_TARGET_COUNTRY, and
     * the address key always gets String.notSet() because no address is taken from the event.
     */
    override fun trackChangeCountryClicked(event: ChangeCountryClickedEvent) {
        TrackingManager.createEvent(LocationEventNames.CHANGE_COUNTRY_CLICKED.value)
            .addProperty(LocationEventKeys.KEY_LOCATION_COUNTRY.value, event.countryOrigin)
            .addProperty(LocationEventKeys.KEY_TARGET_COUNTRY.value, event.countryName)
            .addProperty(LocationEventKeys.KEY_LOCATION_ADDRESS.value, String.notSet())
            .send()
    }

    /**
     * Sends a single property, the origin unwrapped with .value.
     */
    override fun trackCurrentLocationClicked(event: CurrentLocationClickedEvent) {
        TrackingManager.createEvent(LocationEventNames.CURRENT_LOCATION_CLICKED.value)
            .addProperty(LocationEventKeys.KEY_ORIGIN.value, event.origin.value)
            .send()
    }

    /**
     * Returns the MODAL_CLOSED builder with the modal type already set but not yet sent, so the
     * caller adds its own properties and then calls send().
     */
    private fun createModalClosed(modalType: String) =
        TrackingManager.createEvent(LocationEventNames.MODAL_CLOSED.value)
            .addProperty(LocationEventKeys.KEY_MODAL_TYPE.value, modalType)

    /**
     * Returns the MODAL_LOADED counterpart of createModalClosed, again unsent, so the caller must
     * finish it with send().
     */
    private fun createModalLoaded(modalType: String) =
        TrackingManager.createEvent(LocationEventNames.MODAL_LOADED.value)
            .addProperty(LocationEventKeys.KEY_MODAL_TYPE.value, modalType)

    /**
     * Has an expression body, so its return type is whatever send() returns, and the modal type is
     * added first by createModalClosed, before the action and click location.
     */
    override fun trackEditDoorNumberModalClosed(event: EditDoorNumberModalClosedEvent) =
        createModalClosed(event.modalType)
            .addProperty(LocationEventKeys.KEY_ACTION.value, event.dialogAction.value)
            .addProperty(LocationEventKeys.KEY_CLICK_LOCATION.value, event.modalLocationClick.value)
            .send()

    /**
     * Sends MODAL_LOADED carrying only the modal type passed in.
     */
    override fun trackEditDoorNumberModalLoaded(modalType: String) = createModalLoaded(modalType).send()

    /**
     * Like the other track methods, this chain and the one in trackLocationSubmissionStarted end
     * with send(), so the built event goes out.
     */
    override fun trackLocationSubmissionFinished(event: LocationSubmissionFinishedEvent) {
        // Only locationMethod is unwrapped with .value, while pinChanges, autocompleteQuantity and
        // gpsIsEnabled are passed as they are.
        TrackingManager.createEvent(LocationEventNames.LOCATION_SUBMISSION_FINISHED.value)
            .addProperty(LocationEventKeys.KEY_LOCATION_METHOD.value, event.locationMethod.value)
            .addProperty(LocationEventKeys.KEY_PIN_CHANGES.value, event.pinChanges)
            .addProperty(LocationEventKeys.KEY_AUTOCOMPLETE_QUANTITY.value, event.autocompleteQuantity)
            .addProperty(LocationEventKeys.KEY_HAS_GPS_ENABLED.value, event.gpsIsEnabled)
            .send()
    }

    /**
     * Carries the GPS state and the raw origin, and none of the saved or recent-search flags sent
     * by sendCompleteTrackStartSubmission.
     */
    override fun trackLocationSubmissionStarted(event: LocationSubmissionStartedEvent) {
        TrackingManager.createEvent(LocationEventNames.LOCATION_SUBMISSION_STARTED.value)
            .addProperty(LocationEventKeys.KEY_HAS_GPS_ENABLED.value, event.gpsIsEnabled)
            .addProperty(LocationEventKeys.KEY_ORIGIN.value, event.origin)
            .send()
    }

    /**
     * The coordinates arrive as one already formatted String and are sent unchanged under
     * KEY_GEO_LAT_LONG.
     */
    override fun trackOutOfDeliveryZoneShow(geoLatLng: String) {
        TrackingManager.createEvent(LocationEventNames.OUT_OF_DELIVERY_ZONE_SHOW.value)
            .addProperty(LocationEventKeys.KEY_GEO_LAT_LONG.value, geoLatLng)
            .send()
    }

    /**
     * Records the origin, unwrapped with .value, and whether saving succeeded, taken from
     * isSuccessFull.
     */
    override fun trackSaveAddressFormClicked(event: SaveAddressFormClickedEvent) {
        TrackingManager.createEvent(LocationEventNames.SAVE_ADDRESS_FORM_CLICKED.value)
            .addProperty(LocationEventKeys.KEY_ORIGIN.value, event.origin.value)
            .addProperty(LocationEventKeys.KEY_IS_SUCCESS_FULL.value, event.isSuccessFull)
            .send()
    }

    /**
     * Sends the chosen interest point's name together with its position.
     */
    override fun trackSelectInterestPoint(event: SelectInterestPointTrackEvent) {
        TrackingManager.createEvent(LocationEventNames.SELECT_INTEREST_POINT.value)
            .addProperty(LocationEventKeys.KEY_INTEREST_POINT_NAME.value, event.interestPointName)
            .addProperty(LocationEventKeys.KEY_POSITION.value, event.position)
            .send()
    }
}

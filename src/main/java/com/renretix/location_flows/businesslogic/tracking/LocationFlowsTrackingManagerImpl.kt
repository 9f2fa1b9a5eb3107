/*
 * Turns each location-flow tracking call into one analytics event. It creates the event by name
 * through TrackingManager, chains addProperty with keys from LocationEventKeys, and ends with
 * send. Enum arguments are sent as their value strings, while plain strings, numbers and flags go
 * through unchanged. Both modal kinds share the modal_loaded and modal_closed events built by the
 * private helpers, so the modalType property is what tells them apart. The calls read no shared
 * state, so they can come in any order and each sends an independent event.
 */
package com.renretix.location_flows.businesslogic.tracking

import com.renretix.models.extensions.orNoSet
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event

internal class LocationFlowsTrackingManagerImpl : LocationFlowsTrackingManager {
    private var searchedAddressQuantity = 0

    /**
     * Builds, but does not send, a modal_closed event tagged with modalType; callers add their own
     * properties and then call send.
     */
    private fun createModalClosed(modalType: String): Event =
        TrackingManager.createEvent(LocationEventNames.MODAL_CLOSED.value)
            .addProperty(LocationEventKeys.KEY_MODAL_TYPE.value, modalType)

    /**
     * Loaded counterpart of createModalClosed; like it, this returns the event unsent.
     */
    private fun createModalLoaded(modalType: String): Event =
        TrackingManager.createEvent(LocationEventNames.MODAL_LOADED.value)
            .addProperty(LocationEventKeys.KEY_MODAL_TYPE.value, modalType)

    /**
     * addProperty for errorCode runs on every call; the value first passes through orNoSet.
     * Outcome, action and origin are sent as their enum value strings, e.g.
     * FormAddressOutcome.CANCEL becomes addressOutcome=cancel.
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
     * Sends the same address, action and origin properties as the closed event, without outcome or
     * error code.
     */
    override fun trackAddressFormLoaded(event: AddressFormLoadedEvent) {
        TrackingManager.createEvent(LocationEventNames.ADDRESS_FORM_LOAD.value)
            .addProperty(LocationEventKeys.KEY_LOCATION_ADDRESS.value, event.locationAddress)
            .addProperty(LocationEventKeys.KEY_ACTION.value, event.action.value)
            .addProperty(LocationEventKeys.KEY_ORIGIN.value, event.origin.value)
            .send()
    }

    /**
     * origin and locationOptions are sent as given. The services state goes under the permission
     * key as its value string, e.g. LOCATION_SERVICE_STATE_GPS_ONLY becomes permission=gps_only.
     */
    override fun trackAutocompleteLoaded(event: AutoCompleteLoadedEvent) {
        TrackingManager.createEvent(
            LocationEventNames.AUTOCOMPLETE_LOADED.value
        ).addProperty(
            LocationEventKeys.KEY_ORIGIN.value,
            event.origin
        ).addProperty(
            LocationEventKeys.KEY_LOCATION_OPTIONS.value,
            event.locationOptions
        ).addProperty(
            LocationEventKeys.KEY_PERMISSION.value,
            event.locationServicesState.value
        ).send()
    }

    /**
     * Records what the user typed and how many results that query gave.
     */
    override fun trackAutocompleteResponse(event: AutoCompleteResponseEvent) {
        TrackingManager.createEvent(LocationEventNames.AUTOCOMPLETE_RESPONSE.value)
            .addProperty(LocationEventKeys.KEY_USER_INPUT.value, event.userInput)
            .addProperty(LocationEventKeys.KEY_QUERY_RESULT_QUANTITY.value, event.queryResultQuantity)
            .send()
    }

    /**
     * Sends the same three properties as the loaded event. It adds the query under searched and
     * resultQuantities under resultsQuantity, which reports 0 when the event was built without a
     * count.
     */
    override fun trackAutocompleteReturned(event: AutoCompleteReturnedEvent) {
        TrackingManager.createEvent(
            LocationEventNames.AUTOCOMPLETE_RETURNED.value
        ).addProperty(
            LocationEventKeys.KEY_SEARCHED.value,
            event.query
        ).addProperty(
            LocationEventKeys.KEY_RESULT_QUANTITY.value,
            event.resultQuantities
        ).addProperty(
            LocationEventKeys.KEY_ORIGIN.value,
            event.origin
        ).addProperty(
            LocationEventKeys.KEY_LOCATION_OPTIONS.value,
            event.locationOptions
        ).addProperty(
            LocationEventKeys.KEY_PERMISSION.value,
            event.locationServicesState.value
        ).send()
    }

    override fun trackEditDoorNumberModalClosed(
        event: EditDoorNumberModalClosedEvent
    ) {
        // Starts from the shared modal_closed event, then adds the door-number action, e.g.
        // edited_confirmed, and where the click happened.
        createModalClosed(event.modalType)
            .addProperty(LocationEventKeys.KEY_ACTION.value, event.dialogAction.value)
            .addProperty(LocationEventKeys.KEY_CLICK_LOCATION.value, event.modalLocationClick.value)
            .send()
    }

    /**
     * The event carries only modalType, because no other property is added before send.
     */
    override fun trackEditDoorNumberModalLoaded(modalType: String) {
        createModalLoaded(modalType)
            .send()
    }

    /**
     * locationMethod is sent as its value string; pinChanges and autocompleteQuantity go through
     * as they are.
     */
    override fun trackLocationSubmissionFinished(event: LocationSubmissionFinishedEvent) {
        TrackingManager.createEvent(
            LocationEventNames.LOCATION_SUBMISSION_FINISHED.value
        ).addProperty(
            LocationEventKeys.KEY_LOCATION_METHOD.value,
            event.locationMethod.value
        ).addProperty(
            LocationEventKeys.KEY_PIN_CHANGES.value,
            event.pinChanges
        ).addProperty(
            LocationEventKeys.KEY_AUTOCOMPLETE_QUANTITY.value,
            event.autocompleteQuantity
        ).send()
    }

    /**
     * gpsIsEnabled is sent under the short key gps, next to the origin.
     */
    override fun trackLocationSubmissionStarted(event: LocationSubmissionStartedEvent) {
        TrackingManager.createEvent(
            LocationEventNames.LOCATION_SUBMISSION_STARTED.value
        ).addProperty(
            LocationEventKeys.KEY_HAS_GPS_ENABLED.value,
            event.gpsIsEnabled
        ).addProperty(
            LocationEventKeys.KEY_ORIGIN.value,
            event.origin
        ).send()
    }

    /**
     * Reuses the door-number modal's closed event, taking click location and action from the
     * out-of-delivery event's own types.
     */
    override fun trackOutOfDeliveryZoneClose(event: OutOfDeliveryModalClosedEvent) {
        createModalClosed(event.modalType)
            .addProperty(LocationEventKeys.KEY_CLICK_LOCATION.value, event.clickLocation.value)
            .addProperty(LocationEventKeys.KEY_ACTION.value, event.action.value)
            .send()
    }

    /**
     * Shares modal_loaded with trackEditDoorNumberModalLoaded, so only the modalType argument
     * tells the two apart.
     */
    override fun trackOutOfDeliveryZoneLoaded(modalType: String) {
        createModalLoaded(modalType)
            .send()
    }

    /**
     * Sends the coordinates string unchanged under geoLatLng; its format is whatever the caller
     * builds.
     */
    override fun trackReverseGeoCodingFailed(geoLatLng: String) {
        TrackingManager.createEvent(LocationEventNames.REVERSE_GEO_CODING_FAILED.value)
            .addProperty(LocationEventKeys.KEY_GEO_LAT_LONG.value, geoLatLng)
            .send()
    }
}

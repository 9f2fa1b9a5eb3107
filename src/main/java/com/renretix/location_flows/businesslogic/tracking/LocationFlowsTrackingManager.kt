/*
 * Declares one tracking call per location-flow moment, each taking either an event object or a
 * single string.
 */
package com.renretix.location_flows.businesslogic.tracking

interface LocationFlowsTrackingManager {

    fun trackAddressFormLoaded(event: AddressFormLoadedEvent)

    fun trackAddressFormClosed(event: AddressFormClosedEvent)

    /**
     * Takes the modal type as a plain string, which is sent as the modalType property.
     */
    fun trackEditDoorNumberModalLoaded(modalType: String)

    fun trackEditDoorNumberModalClosed(
        event: EditDoorNumberModalClosedEvent
    )

    fun trackOutOfDeliveryZoneLoaded(modalType: String)

    fun trackOutOfDeliveryZoneClose(event: OutOfDeliveryModalClosedEvent)

    fun trackAutocompleteLoaded(event: AutoCompleteLoadedEvent)

    fun trackAutocompleteResponse(event: AutoCompleteResponseEvent)

    fun trackAutocompleteReturned(event: AutoCompleteReturnedEvent)

    fun trackLocationSubmissionStarted(event: LocationSubmissionStartedEvent)

    fun trackLocationSubmissionFinished(event: LocationSubmissionFinishedEvent)

    /**
     * Receives the coordinates already formatted as one string.
     */
    fun trackReverseGeoCodingFailed(geoLatLng: String)
}

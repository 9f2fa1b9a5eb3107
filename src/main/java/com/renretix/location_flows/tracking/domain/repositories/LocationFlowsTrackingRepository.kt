/*
 * Declares the tracking calls for the location flow: the address form, current location,
 * autocomplete, save, the out-of-delivery-zone case, interest points, the door-number modal,
 * country change and location submission. Every method returns nothing, so callers get no result
 * back through this contract. Submission start and finish each have two entry points: the
 * track-prefixed ones take LocationSubmissionStartedEvent or LocationSubmissionFinishedEvent,
 * while the send-prefixed ones take two booleans or a LocationCompleteSubmissionFinishedEvent. The
 * interface itself imposes no call order.
 */
package com.renretix.location_flows.tracking.domain.repositories

import com.renretix.location_flows.tracking.domain.events.AddressFormClosedEvent
import com.renretix.location_flows.tracking.domain.events.AddressFormLoadedEvent
import com.renretix.location_flows.tracking.domain.events.AutoCompleteLoadedEvent
import com.renretix.location_flows.tracking.domain.events.AutoCompleteResponseEvent
import com.renretix.location_flows.tracking.domain.events.AutoCompleteReturnedEvent
import com.renretix.location_flows.tracking.domain.events.ChangeCountryClickedEvent
import com.renretix.location_flows.tracking.domain.events.CurrentLocationClickedEvent
import com.renretix.location_flows.tracking.domain.events.EditDoorNumberModalClosedEvent
import com.renretix.location_flows.tracking.domain.events.LocationCompleteSubmissionFinishedEvent
import com.renretix.location_flows.tracking.domain.events.LocationSubmissionFinishedEvent
import com.renretix.location_flows.tracking.domain.events.LocationSubmissionStartedEvent
import com.renretix.location_flows.tracking.domain.events.SaveAddressFormClickedEvent
import com.renretix.location_flows.tracking.domain.events.SelectInterestPointTrackEvent

/**
 * Repository interface for location flows tracking.
 * Most methods take event data classes carrying the tracked parameters.
 */
interface LocationFlowsTrackingRepository {
    fun trackAddressFormLoaded(event: AddressFormLoadedEvent)
    fun trackAddressFormClosed(event: AddressFormClosedEvent)
    fun trackCurrentLocationClicked(event: CurrentLocationClickedEvent)
    fun trackAutocompleteLoaded(event: AutoCompleteLoadedEvent)
    fun trackAutocompleteResponse(event: AutoCompleteResponseEvent)
    fun trackAutocompleteReturned(event: AutoCompleteReturnedEvent)
    fun trackSaveAddressFormClicked(
        event: SaveAddressFormClickedEvent
    )

    /**
     * Takes the coordinates as one preformatted string rather than an event, so the caller decides
     * its format.
     */
    fun trackOutOfDeliveryZoneShow(geoLatLng: String)
    fun trackSelectInterestPoint(event: SelectInterestPointTrackEvent)
    fun trackEditDoorNumberModalClosed(event: EditDoorNumberModalClosedEvent)
    /**
     * The modal type is a plain string, unlike the event-typed closed counterpart above.
     */
    fun trackEditDoorNumberModalLoaded(modalType: String)
    fun trackLocationSubmissionStarted(event: LocationSubmissionStartedEvent)
    fun trackChangeCountryClicked(event: ChangeCountryClickedEvent)
    fun trackLocationSubmissionFinished(event: LocationSubmissionFinishedEvent)

    /**
     * Takes the two flags directly, with no event class wrapping them.
     */
    fun sendCompleteTrackStartSubmission(
        hasSavedAddress: Boolean,
        hasRecentlySearchedAddress: Boolean
    )

    fun sendLocationSubmissionFinished(
        event: LocationCompleteSubmissionFinishedEvent
    )
}

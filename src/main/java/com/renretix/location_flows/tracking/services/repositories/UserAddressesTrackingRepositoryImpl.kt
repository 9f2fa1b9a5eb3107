/*
 * Reports saved-address list actions to analytics: each method takes a domain event, builds a
 * TrackingManager event named from LocationEventNames, attaches its properties under
 * LocationEventKeys values and sends it at once. The class keeps no state between calls.
 */
package com.renretix.location_flows.tracking.services.repositories

import com.renretix.location_flows.tracking.domain.events.AddressDeletedEvent
import com.renretix.location_flows.tracking.domain.events.AddressSelectedEvent
import com.renretix.location_flows.businesslogic.tracking.LocationEventKeys
import com.renretix.location_flows.businesslogic.tracking.LocationEventNames
import com.renretix.location_flows.tracking.domain.repositories.UserAddressesTrackingRepository
import com.renretix.tracking.TrackingManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserAddressesTrackingRepositoryImpl @Inject constructor() : UserAddressesTrackingRepository {

    /**
     * Sends the total address count along with the position of the deleted entry.
     */
    override fun trackAddressDeleted(event: AddressDeletedEvent) {
        TrackingManager.createEvent(LocationEventNames.ADDRESS_DELETED.value)
            .addProperty(LocationEventKeys.KEY_ADDRESS_QUANTITY.value, event.addressQuantity)
            .addProperty(LocationEventKeys.KEY_POSITION.value, event.position)
            .send()
    }

    /**
     * Origin is added as given, without .value, next to the position of the chosen entry.
     */
    override fun trackAddressSelected(event: AddressSelectedEvent) {
        TrackingManager.createEvent(LocationEventNames.ADDRESS_SELECTED.value)
            .addProperty(LocationEventKeys.KEY_ORIGIN.value, event.origin)
            .addProperty(LocationEventKeys.KEY_POSITION.value, event.position)
            .send()
    }
}

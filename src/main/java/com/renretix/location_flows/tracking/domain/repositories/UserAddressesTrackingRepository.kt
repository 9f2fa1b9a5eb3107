/*
 * Declares tracking for deleting and selecting a user address, each call taking one event object
 * and returning nothing.
 */
package com.renretix.location_flows.tracking.domain.repositories

import com.renretix.location_flows.tracking.domain.events.AddressDeletedEvent
import com.renretix.location_flows.tracking.domain.events.AddressSelectedEvent

interface UserAddressesTrackingRepository {

    fun trackAddressDeleted(event: AddressDeletedEvent)
    fun trackAddressSelected(event: AddressSelectedEvent)

}

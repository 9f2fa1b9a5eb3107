/*
 * Contract for reporting an address form loading, being cancelled, closing with an error and
 * saving successfully; every method accepts a null address and a null origin.
 */
package com.renretix.location_flows.businesslogic.tracking.handlers

import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.models.location.Address

interface AddressFormTracking {
    fun trackAddressFormCancel(address: Address?, origin: MapTrackingOrigin?)
    fun trackAddressFormClosedError(address: Address?, origin: MapTrackingOrigin?, errorCode: String?)
    fun trackAddressFormLoaded(address: Address?, origin: MapTrackingOrigin?)
    fun trackAddressFormSaveSuccess(address: Address?, origin: MapTrackingOrigin?)
}

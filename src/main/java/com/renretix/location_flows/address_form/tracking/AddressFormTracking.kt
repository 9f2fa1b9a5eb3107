package com.renretix.location_flows.address_form.tracking

import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.models.location.Address

/**
 * Address Form tracking abstraction.
 */
public interface AddressFormTracking {
    /**
     * Track the address form cancel, It means, the user touched the close (X) button in the address form screen.
     * @param address Address where the user was trying to save.
     * @param origin Track where the user was when it touched the add new address option.
     */
    public fun trackAddressFormCancel(address: Address?, origin: MapTrackingOrigin?)

    /**
     * Track the address form closed caused by an error.
     * @param address Address where the user was trying to save.
     * @param origin Track where the user was when it touched the add new address option.
     * @param errorCode Error code of the failure.
     */
    public fun trackAddressFormClosedError(address: Address?, origin: MapTrackingOrigin?, errorCode: String?)

    /**
     * Track the address form load.
     * @param address Address where the user was trying to save.
     * @param origin Track where the user was when it touched the add new address option.
     */
    public fun trackAddressFormLoaded(address: Address?, origin: MapTrackingOrigin?)

    /**
     * Track the address form successfully saved the location.
     * @param address Address where the user was trying to save.
     * @param origin Track where the user was when it touched the add new address option.
     */
    public fun trackAddressFormSaveSuccess(address: Address?, origin: MapTrackingOrigin?)

    /**
     * Saves the location origin resolved from where the user came from.
     */
    public suspend fun saveLocationOrigins(mapTrackingOrigin: MapTrackingOrigin?)

    /**
     * When a "save address" CTA is clicked.
     * @param mapTrackingOrigin origin intent for tracking saving address
     * @param isSuccessFull indicates if it was a successful click action
     */
    public fun trackSaveAddressFormClicked(mapTrackingOrigin: MapTrackingOrigin?, isSuccessFull: Boolean)
}

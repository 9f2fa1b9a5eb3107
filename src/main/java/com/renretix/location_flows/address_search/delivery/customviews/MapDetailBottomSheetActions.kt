package com.renretix.location_flows.address_search.delivery.customviews

/**
 * Callbacks from MapDetailBottomSheet; none fire before start registers an implementation.
 */
interface MapDetailBottomSheetActions {
    /**
     * Callback when user wants to continue with the selected address
     */
    fun onButtonContinuePressed()

    /**
     * Callback when user press on the search box
     */
    fun onSearchBoxPressed()

    /**
     * Callback when user selects one of his previous addresses
     * @param addressId Id of the selected address
     */
    fun onUserAddressSelected(addressId: Long)
}

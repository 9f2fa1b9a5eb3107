/*
 * Contract for removing a recently searched address identified by its coordinate strings.
 */
package com.renretix.location_flows.address_form.domain.usecases

interface RemoveRecentlySearchedAddressByCoordinates {
    suspend operator fun invoke(latitude: String?, longitude: String?)
}

/*
 * Loads an address by id and, when it is a gated community and the gated-community feature flag is
 * on, opens the user-address deeplink flow for it. An address with an id navigates by that id; one
 * without an id navigates with a SearchLocation built from its fields. Every other outcome,
 * including a missing address, is reported through the onAddressNotFound callback.
 */
package com.renretix.location_flows.commons.navigation

import addressmappers.toSearchLocationName
import android.app.Activity
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.businesslogic.entities.domain.reverse.GatedCommunity
import com.renretix.location_flows.address_form.domain.usecases.GetAddress
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import deeplinks.UserAddressDeeplinkNavigation
import featureflags.IsFwFGatedCommunityEnabled
import originmappers.map

class AddressFormNavigationHandler(
    private val isEnabledFwFGatedCommunity: IsFwFGatedCommunityEnabled,
    private val getAddress: GetAddress,
    private val userAddressDeeplinkNavigation: UserAddressDeeplinkNavigation
) {

    suspend fun navigateToAddressForm(
        activity: Activity,
        origins: Origins,
        addressId: Long?,
        onAddressNotFound: () -> Unit
    ) {
        // A null address runs the callback and returns, so nothing below runs.
        val address = getAddress(addressId) ?: return onAddressNotFound()
        val isGatedCommunity =
            address.locationType == LocationType.GATED_COMMUNITY && isEnabledFwFGatedCommunity()

        if (isGatedCommunity) {
            if (address.id != null) {
                userAddressDeeplinkNavigation.navigateWithId(
                    activity = activity,
                    userAddressId = address.id,
                    origins = origins.map()
                )
            } else {
                // Without an id, the location is described by name, coordinates, area id and
                // community; missing coordinates give null latitude and longitude.
                userAddressDeeplinkNavigation.navigateWithLocation(
                    activity = activity,
                    origins = origins.map(),
                    location = SearchLocation(
                        name = address.toSearchLocationName(),
                        latitude = address.coordinates?.latitude,
                        longitude = address.coordinates?.longitude,
                        areaId = address.areaId,
                        gatedCommunity = if (address.locationType == LocationType.GATED_COMMUNITY) {
                            // A null communityName becomes an empty name.
                            GatedCommunity(name = address.communityName ?: "")
                        } else {
                            null
                        },
                    )
                )
            }
        } else {
            // Addresses that are not gated communities, and any address while the flag is off,
            // reach the same callback as a missing address.
            onAddressNotFound()
        }
    }
}

package com.renretix.user_checkin_addresses.cross.tracking.domain.usecases

import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.tracking.TrackingManager
import com.renretix.user_checkin_addresses.cross.tracking.domain.entities.UserAddressEventKeys
import com.renretix.user_checkin_addresses.cross.tracking.domain.entities.UserAddressEventNames
import com.renretix.user_checkin_addresses.cross.tracking.domain.entities.UserAddressFormAction
import javax.inject.Inject

/**
 * The gated-community and live-events forms' events: the form loaded, its save clicked and the
 * form closed, each with the form's origin, its kind of place and the community's or venue's name.
 */
interface UserAddressFormTracking {
    fun trackLoaded(locationType: LocationType?, origin: AddressFormOrigins, action: UserAddressFormAction, address: String?)
    fun trackClicked(isSuccess: Boolean, origin: AddressFormOrigins, locationType: LocationType?, address: String)
    fun trackClosed(locationType: LocationType?, origin: AddressFormOrigins, action: UserAddressFormAction, address: String)
}

class UserAddressFormTrackingImpl @Inject constructor() : UserAddressFormTracking {
    override fun trackLoaded(locationType: LocationType?, origin: AddressFormOrigins, action: UserAddressFormAction, address: String?) {
        event(UserAddressEventNames.ADDRESS_FORM_LOADED, locationType, origin, address)
            .addProperty(UserAddressEventKeys.KEY_ACTION.value, action.value).send()
    }

    override fun trackClicked(isSuccess: Boolean, origin: AddressFormOrigins, locationType: LocationType?, address: String) {
        event(UserAddressEventNames.ADDRESS_FORM_CLICKED, locationType, origin, address)
            .addProperty(UserAddressEventKeys.KEY_SUCCESS.value, isSuccess).send()
    }

    override fun trackClosed(locationType: LocationType?, origin: AddressFormOrigins, action: UserAddressFormAction, address: String) {
        event(UserAddressEventNames.ADDRESS_FORM_CLOSED, locationType, origin, address)
            .addProperty(UserAddressEventKeys.KEY_ACTION.value, action.value).send()
    }

    private fun event(name: UserAddressEventNames, locationType: LocationType?, origin: AddressFormOrigins, address: String?) =
        TrackingManager.createEvent(name.value)
            .addProperty(UserAddressEventKeys.KEY_ORIGIN.value, origin.value)
            .addProperty(UserAddressEventKeys.KEY_SCREEN_TYPE.value, locationType?.name.orEmpty())
            .addProperty(UserAddressEventKeys.KEY_GATED_COMMUNITY_NAME.value, address.orEmpty())
}

/*
 * Turns address form lifecycle calls into tracking events sent through the tracking repository,
 * and stores a location origin as a tracking attribute. The load, cancel, error and save-success
 * methods build their events from the same three private extensions: a readable address string, an
 * ADD or MODIFY action, and a CHECKOUT or ADDRESSES origin. The save-click event and the stored
 * origin each use their own origin mapping, so one MapTrackingOrigin can be reported under
 * different labels.
 */
package com.renretix.location_flows.address_form.tracking

import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.tracking.domain.events.AddressFormClosedEvent
import com.renretix.location_flows.tracking.domain.events.AddressFormLoadedEvent
import com.renretix.location_flows.businesslogic.tracking.FormAddressAction
import com.renretix.location_flows.businesslogic.tracking.FormAddressOrigin
import com.renretix.location_flows.businesslogic.tracking.FormAddressOutcome
import com.renretix.location_flows.tracking.domain.events.SaveAddressClickedOrigin
import com.renretix.location_flows.tracking.domain.events.SaveAddressFormClickedEvent
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address

import javax.inject.Inject

class AddressFormTrackingImpl @Inject constructor(
    private val trackingManager: LocationFlowsTrackingRepository,
    private val locationDataRepository: LocationDataRepository,
    private val trackingAttributesRepository: TrackingAttributesRepository
) : AddressFormTracking {
    /**
     * Reports closing the form without saving as a closed event with the CANCEL outcome.
     */
    override fun trackAddressFormCancel(address: Address?, origin: MapTrackingOrigin?) {
        trackingManager.trackAddressFormClosed(
            event = AddressFormClosedEvent(
                locationAddress = address.getLocationAddress(),
                action = address.resolveFormAddressAction(),
                origin = origin.resolveFormAddressType(),
                outcome = FormAddressOutcome.CANCEL
            )
        )
    }

    /**
     * Builds the same closed event as cancel, but with the FAILED outcome and the given error
     * code, which may be null.
     */
    override fun trackAddressFormClosedError(address: Address?, origin: MapTrackingOrigin?, errorCode: String?) {
        trackingManager.trackAddressFormClosed(
            event = AddressFormClosedEvent(
                locationAddress = address.getLocationAddress(),
                action = address.resolveFormAddressAction(),
                origin = origin.resolveFormAddressType(),
                outcome = FormAddressOutcome.FAILED,
                errorCode = errorCode
            )
        )
    }

    /**
     * Uses the loaded event type, which has no outcome field.
     */
    override fun trackAddressFormLoaded(address: Address?, origin: MapTrackingOrigin?) {
        trackingManager.trackAddressFormLoaded(
            event = AddressFormLoadedEvent(
                locationAddress = address.getLocationAddress(),
                action = address.resolveFormAddressAction(),
                origin = origin.resolveFormAddressType()
            )
        )
    }

    /**
     * A successful save is reported as a closed event with the SUCCESS outcome, not as a separate
     * event type.
     */
    override fun trackAddressFormSaveSuccess(address: Address?, origin: MapTrackingOrigin?) {
        trackingManager.trackAddressFormClosed(
            event = AddressFormClosedEvent(
                locationAddress = address.getLocationAddress(),
                action = address.resolveFormAddressAction(),
                origin = origin.resolveFormAddressType(),
                outcome = FormAddressOutcome.SUCCESS
            )
        )
    }

    /**
     * Formats the address as "street door, city, country". The country name comes from the
     * currently selected country, not from the address, and is empty if none is selected. For
     * example, street Main, door 5, city Springfield and no selected country give "Main 5,
     * Springfield, ". A null address gives the literal "(not set)".
     */
    private fun Address?.getLocationAddress(): String {
        return this?.run {
            "$street $doorNumber, $cityName, ${locationDataRepository.getSelectedCountry()?.name.orEmpty()}"
        } ?: run { "(not set)" }
    }

    /**
     * Returns MODIFY only for a non-null address whose isNew is false; a null or new address
     * counts as ADD.
     */
    private fun Address?.resolveFormAddressAction(): FormAddressAction {
        return if (this != null && isNew.not()) {
            FormAddressAction.MODIFY
        } else {
            FormAddressAction.ADD
        }
    }

    /**
     * Only CHECKOUT maps to CHECKOUT; null and every other origin fall back to ADDRESSES.
     */
    private fun MapTrackingOrigin?.resolveFormAddressType(): FormAddressOrigin {
        return if (this != null && this == MapTrackingOrigin.CHECKOUT) {
            FormAddressOrigin.CHECKOUT
        } else {
            FormAddressOrigin.ADDRESSES
        }
    }

    /**
     * Stores the value of the resolved Origins in the tracking attributes repository. CHECKOUT
     * becomes CHECKOUT, and null or any other origin becomes ADDRESS_FORM.
     */
    override suspend fun saveLocationOrigins(mapTrackingOrigin: MapTrackingOrigin?) {
        mapTrackingOrigin.resolveLocationOrigins().let { trackingAttributesRepository.setOrigin(it.value) }
    }

    private fun MapTrackingOrigin?.resolveLocationOrigins(): Origins =
        if (this != null && this == MapTrackingOrigin.CHECKOUT) Origins.CHECKOUT else Origins.ADDRESS_FORM

    /**
     * A null origin is treated as ACCOUNT before mapping, so it ends up in the MY_ADDRESSES
     * fallback.
     */
    override fun trackSaveAddressFormClicked(
        mapTrackingOrigin: MapTrackingOrigin?,
        isSuccessFull: Boolean
    ) {
        (mapTrackingOrigin ?: MapTrackingOrigin.ACCOUNT)
            .resolveSaveAddressClickedOrigin()
            .let { saveAddressClickedOrigin ->
                trackingManager.trackSaveAddressFormClicked(
                    SaveAddressFormClickedEvent(
                        origin = saveAddressClickedOrigin,
                        isSuccessFull = isSuccessFull
                    )
                )
            }
    }

    /**
     * SEARCH maps to ON_BOARDING, HEADER_LOCATION to HOME_HEADER and CHECKOUT to CHECKOUT.
     * Anything else, including ACCOUNT, becomes MY_ADDRESSES.
     */
    private fun MapTrackingOrigin.resolveSaveAddressClickedOrigin(): SaveAddressClickedOrigin = when (this) {
        MapTrackingOrigin.SEARCH -> SaveAddressClickedOrigin.ON_BOARDING
        MapTrackingOrigin.CHECKOUT -> SaveAddressClickedOrigin.CHECKOUT
        MapTrackingOrigin.HEADER_LOCATION -> SaveAddressClickedOrigin.HOME_HEADER
        else -> SaveAddressClickedOrigin.MY_ADDRESSES
    }
}

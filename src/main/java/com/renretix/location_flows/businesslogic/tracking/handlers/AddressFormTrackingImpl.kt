/*
 * Turns address form lifecycle callbacks into load and close events for
 * LocationFlowsTrackingManager. Every public method builds its event from the same three private
 * helpers: a readable address string as the form id, ADD or MODIFY from the address's isNew flag,
 * and CHECKOUT or ADDRESSES from the origin. Cancel, failed close and save success all go through
 * the one close call and differ only in outcome, with an error code attached just on failure. The
 * country name is read from LocationDataRepository on every call, so it follows whichever country
 * is selected at that moment.
 */
package com.renretix.location_flows.businesslogic.tracking.handlers

import com.renretix.location_flows.businesslogic.tracking.AddressFormClosedEvent
import com.renretix.location_flows.businesslogic.tracking.AddressFormLoadedEvent
import com.renretix.location_flows.businesslogic.tracking.FormAddressAction
import com.renretix.location_flows.businesslogic.tracking.FormAddressOrigin
import com.renretix.location_flows.businesslogic.tracking.FormAddressOutcome
import com.renretix.location_flows.businesslogic.tracking.LocationFlowsTrackingManager
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address

class AddressFormTrackingImpl(
    private val trackingManager: LocationFlowsTrackingManager,
    private val locationDataRepository: LocationDataRepository
    ) : AddressFormTracking {
        /**
         * Joins street and door number, then city, then the selected country's name. For example,
         * street Main, door 12 and city Lima with no selected country give "Main 12, Lima, ",
         * which keeps the trailing comma. A null address gives the "(not set)" placeholder
         * instead.
         */
        private fun getLocationAddress(address: Address?): String {
            return if (address != null) {
                "${address.street} ${address.doorNumber}, ${address.cityName}, ${locationDataRepository.getSelectedCountry()?.name ?: ""}"
            } else {
                "(not set)"
            }
        }

        private fun resolveFormAddressAction(address: Address?): FormAddressAction {
            // Only an address whose isNew is exactly false counts as MODIFY; a null address makes
            // the safe call yield null, which is not false, so it is reported as ADD.
            return if (address?.isNew == false) {
                FormAddressAction.MODIFY
            } else {
                FormAddressAction.ADD
            }
        }

        private fun resolveFormAddressType(origin: MapTrackingOrigin?): FormAddressOrigin {
            // Every origin other than CHECKOUT, including null, is reported as ADDRESSES.
            return if (origin == MapTrackingOrigin.CHECKOUT) {
                FormAddressOrigin.CHECKOUT
            } else {
                FormAddressOrigin.ADDRESSES
            }
        }

        override fun trackAddressFormCancel(address: Address?, origin: MapTrackingOrigin?) {
            trackingManager.trackAddressFormClosed(
                AddressFormClosedEvent(
                    addressFormId = getLocationAddress(address),
                    action = resolveFormAddressAction(address),
                    origin = resolveFormAddressType(origin),
                    outcome = FormAddressOutcome.CANCEL
                )
            )
        }

        override fun trackAddressFormClosedError(
            address: Address?,
            origin: MapTrackingOrigin?,
            errorCode: String?
        ) {
            // Uses the same close call as cancel and save success, but with the FAILED outcome and
            // the caller's errorCode passed through unchanged, even when it is null.
            trackingManager.trackAddressFormClosed(
                AddressFormClosedEvent(
                    addressFormId = getLocationAddress(address),
                    action = resolveFormAddressAction(address),
                    origin = resolveFormAddressType(origin),
                    outcome = FormAddressOutcome.FAILED,
                    errorCode = errorCode
                )
            )
        }

        override fun trackAddressFormLoaded(address: Address?, origin: MapTrackingOrigin?) {
            // The load event has the same id, action and origin as the close events but carries no
            // outcome.
            trackingManager.trackAddressFormLoaded(
                AddressFormLoadedEvent(
                    addressFormId = getLocationAddress(address),
                    action = resolveFormAddressAction(address),
                    origin = resolveFormAddressType(origin)
                )
            )
        }

        override fun trackAddressFormSaveSuccess(address: Address?, origin: MapTrackingOrigin?) {
            trackingManager.trackAddressFormClosed(
                AddressFormClosedEvent(
                    addressFormId = getLocationAddress(address),
                    action = resolveFormAddressAction(address),
                    origin = resolveFormAddressType(origin),
                    outcome = FormAddressOutcome.SUCCESS
                )
            )
        }
    }

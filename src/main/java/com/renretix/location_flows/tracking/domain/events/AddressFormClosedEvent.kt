/*
 * Tracking payload for closing the address form. It records the address text, the action, where
 * the form was opened from and the outcome. errorCode stays null unless one is given.
 */
package com.renretix.location_flows.tracking.domain.events

import com.renretix.location_flows.businesslogic.tracking.FormAddressOutcome

import com.renretix.location_flows.businesslogic.tracking.FormAddressOrigin

import com.renretix.location_flows.businesslogic.tracking.FormAddressAction

data class AddressFormClosedEvent(
  val locationAddress: String,
  val action: FormAddressAction,
  val origin: FormAddressOrigin,
  val outcome: FormAddressOutcome,
  val errorCode: String? = null,
)

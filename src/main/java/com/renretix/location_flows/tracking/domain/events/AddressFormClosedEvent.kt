package com.renretix.location_flows.tracking.domain.events

/**
 * errorCode defaults to null, so it only needs to be set when the form reports an error.
 */
data class AddressFormClosedEvent(
  val locationAddress: String,
  val action: FormAddressAction,
  val origin: FormAddressOrigin,
  val outcome: FormAddressOutcome,
  val errorCode: String? = null,
)

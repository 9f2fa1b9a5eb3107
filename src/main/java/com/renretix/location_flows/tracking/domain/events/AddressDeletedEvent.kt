/*
 * Tracking payload for deleting an address: the address count and its position.
 */
package com.renretix.location_flows.tracking.domain.events

data class AddressDeletedEvent(
  val addressQuantity: Int,
  val position: Int,
)

/*
 * Pairs the id of the address to delete with its list row.
 */
package com.renretix.location_flows.user_addresses.delivery.models

data class OnItemDeleteData(
    val addressId: String,
    val itemPosition: Int
)

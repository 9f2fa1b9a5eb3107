/*
 * Records only whether the user already has any saved addresses.
 */
package com.renretix.location_flows.core.domain.entities

data class InitialLocationState(
    val userHasAddresses: Boolean
)

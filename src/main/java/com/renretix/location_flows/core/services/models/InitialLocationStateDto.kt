/*
 * Holds whether the user had any saved addresses when saved.
 */
package com.renretix.location_flows.core.services.models

public data class InitialLocationStateDto(
    val userHasAddresses: Boolean
)

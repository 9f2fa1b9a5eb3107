/*
 * Contract for deciding, as a suspend call, whether the restyled addresses screen is used.
 */
package com.renretix.location_flows.user_addresses.domain.usecases

interface ShouldShowRestyleMyAddresses {
    suspend operator fun invoke(): Boolean
}

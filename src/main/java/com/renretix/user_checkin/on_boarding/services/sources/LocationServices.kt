/*
 * Contract for whether the location flow reports existing user addresses.
 */
package com.renretix.user_checkin.on_boarding.services.sources

interface LocationServices {
    suspend fun initialFlowHasUserAddresses(): Boolean
}

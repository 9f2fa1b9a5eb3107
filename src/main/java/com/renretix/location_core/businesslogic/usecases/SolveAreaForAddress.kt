/*
 * Contract for a suspending operation on an address that returns nothing.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.models.models.location.Address

interface SolveAreaForAddress {
    suspend operator fun invoke(address: Address)
}

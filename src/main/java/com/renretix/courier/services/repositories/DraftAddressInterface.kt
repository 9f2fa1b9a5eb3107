/*
 * Declares a suspending lookup of a temporary Address, which may be null.
 */
package com.renretix.courier.services.repositories

import com.renretix.models.models.location.Address

interface DraftAddressInterface {
    suspend fun getTemporaryAddress(): Address?
}

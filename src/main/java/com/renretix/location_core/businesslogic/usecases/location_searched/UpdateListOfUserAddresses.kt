/*
 * Contract for updating the user's address list with a single address.
 */
package com.renretix.location_core.businesslogic.usecases.location_searched

import com.renretix.models.models.location.Address

interface UpdateListOfUserAddresses {
    suspend operator fun invoke(address: Address)
}

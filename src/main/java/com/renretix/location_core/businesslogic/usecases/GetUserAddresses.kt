/*
 * Contract for loading addresses for a nullable country id, where the result itself may be null.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.models.models.location.Address

interface GetUserAddresses {
    suspend operator fun invoke(countryId: Long?): List<Address>?
}

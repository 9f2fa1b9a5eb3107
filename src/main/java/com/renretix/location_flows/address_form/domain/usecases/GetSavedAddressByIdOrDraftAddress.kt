/*
 * Contract for fetching either a stored address by id or a draft address, or null.
 */
package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.models.models.location.Address

interface GetSavedAddressByIdOrDraftAddress {
    suspend operator fun invoke(addressId: Long?): Address?
}

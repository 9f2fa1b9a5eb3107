package com.renretix.location_flows.businesslogic.usecases.address

import com.renretix.models.models.location.Address

/**Get the saved address for the given id, or the draft address if the given address id is null or not positive. */
interface GetSavedAddressByIdOrDraftAddress {
    /**
     * Result may be null on either path.
     */
    suspend operator fun invoke(addressId: Long?): Address?
}

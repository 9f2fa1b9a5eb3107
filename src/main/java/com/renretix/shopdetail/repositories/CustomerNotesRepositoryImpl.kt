/*
 * Reduces the notes API client's vendor configuration call to the hideNotes flag of its result.
 */
package com.renretix.shopdetail.repositories

import com.renretix.models.response.Response
import com.renretix.models.results.CustomerNotesResult
import com.renretix.shopdetail.api.customernotes.CustomerNotesApiClient

class CustomerNotesRepositoryImpl(
    private val apiClient: CustomerNotesApiClient
) : CustomerNotesRepository {

    /**
     * A successful response yields hideNotes from its output cast to CustomerNotesResult; any
     * other response yields false, so a failed call reads the same as notes not hidden.
     */
    override suspend fun getVendorConfig(vendorId: Long?) = apiClient.getVendorConfig(vendorId).let { response ->
        if (response is Response.Success) {
            (response.output as CustomerNotesResult).hideNotes
        } else {
            false
        }
    }
}

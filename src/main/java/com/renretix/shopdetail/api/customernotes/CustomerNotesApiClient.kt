/*
 * Declares a suspending fetch of a vendor's customer-notes configuration, wrapped in a Response.
 */
package com.renretix.shopdetail.api.customernotes

import com.renretix.models.response.Response
import com.renretix.models.results.CustomerNotesResult

interface CustomerNotesApiClient {
    suspend fun getVendorConfig(vendorId: Long?): Response<CustomerNotesResult>
}

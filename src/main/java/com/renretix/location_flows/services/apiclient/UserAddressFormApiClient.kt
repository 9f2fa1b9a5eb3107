/*
 * Suspending contract that fetches address form content for a country with an optional city id,
 * and may return null.
 */
package com.renretix.location_flows.services.apiclient

import com.renretix.location_flows.bdui.core.models.FormContentDto
import com.renretix.models.response.Response

interface UserAddressFormApiClient {
    suspend fun getAddressForm(countryId: Long, cityId: Long?): Response<List<FormContentDto>>?
}

/*
 * Contract for fetching missing-product options, returning a Response that holds either the
 * MissingProductResponse or a processed failure.
 */
package com.renretix.detail.businesslogic.apiclient

import com.renretix.detail.entities.network.request.MissingProductRequest
import com.renretix.detail.entities.network.response.MissingProductResponse
import com.renretix.models.response.Response

interface MissingProductService {

    suspend fun getOptions(request: MissingProductRequest): Response<MissingProductResponse>
}

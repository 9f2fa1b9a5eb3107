/*
 * Fetches the share URL for an order's status from the service API, mapping a successful response
 * to its data and any failure to null.
 */
package com.renretix.orderstatus.services.repositories.order

import com.renretix.orderstatus.services.apiclient.shareorderstatus.ShareOrderStatusServiceApi
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.orderstatus.services.dtos.ShareOrderStatusUrl

@Suppress("Unused")
class ShareOrderStatusRepositoryImpl(
    private val shareOrderStatusServiceApi: ShareOrderStatusServiceApi,
) : ShareOrderStatusRepository {

    override suspend fun getShareOrderStatusUrl(orderId: String): ShareOrderStatusUrl? =
        when (val response = shareOrderStatusServiceApi.getShareOrderStatusUrlAsync(orderId)) {
            is ApiResult.Success -> {
                response.data
            }
            is ApiResult.Failure -> {
                // Failure details are discarded; callers see only null.
                null
            }
        }
}

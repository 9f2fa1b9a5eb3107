/*
 * Implements the repository by building the Retrofit API through ApiClient once, at construction,
 * then unwrapping each response into a list.
 */
package com.renretix.services.repeatorder

import com.renretix.models.models.shopping.RepeatOrderBasicInfo
import com.renretix.servicecore.internal.core.ApiClient

class RepeatableOrdersRepositoryImpl(apiClient: ApiClient) : RepeatableOrdersRepository {

    private val repeatableOrdersApi = apiClient.create(
        RepeatableOrdersApi::class,
        RepeatableOrdersApi::getRepeatableOrders
    )

    override suspend fun getOrdersInProgress(latitude: String, longitude: String): List<RepeatOrderBasicInfo> {
        val result = repeatableOrdersApi.getRepeatableOrders(latitude, longitude)
        // Building the list is left to the result model; failures from the network call are not
        // caught here and propagate to the caller.
        return result.getRepeatOrdersArray()
    }
}

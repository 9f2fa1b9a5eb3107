/*
 * Implements RepeatableOrdersRepository by creating a RepeatableOrdersApi client through ApiClient
 * once, at construction, and keeping it for this instance.
 */
package com.renretix.main.services.repeatorder

import apiclient.ApiClient
import repositories.RepeatableOrdersRepository

class RepeatableOrdersRepositoryImpl(apiClient: ApiClient) : RepeatableOrdersRepository {

    private val repeatableOrdersApi: RepeatableOrdersApi = apiClient.create(
        RepeatableOrdersApi::class,
        RepeatableOrdersApi::getRepeatableOrders,
    )
}

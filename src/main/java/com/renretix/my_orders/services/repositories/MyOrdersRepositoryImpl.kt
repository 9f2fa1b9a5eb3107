/*
 * Fetches the my-orders result through MyOrdersApi and turns its ApiResult into a nullable value.
 * The params pass through field by field, and only the country code is reformatted by
 * CountryCodeFormatter before the call.
 */
package com.renretix.my_orders.services.repositories

import com.renretix.my_orders.services.apiclient.MyOrdersApi
import com.renretix.my_orders.services.dtos.MyOrdersResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import formatting.CountryCodeFormatter
import params.MyOrdersParams

internal class MyOrdersRepositoryImpl(
    private val myOrdersApi: MyOrdersApi,
) : MyOrdersRepository {

    override suspend fun getMyOrdersUrl(params: MyOrdersParams): MyOrdersResult? {

        val result = myOrdersApi.getMyOrdersUrl(
            countryCode = CountryCodeFormatter.format(params.countryCode),
            isLoggedIn = params.isLoggedIn,
            userId = params.userId,
            userToken = params.token
        )

        // Any case other than Success maps to null, so the cause of a failure is lost here.
        return when (result) {
            is ApiResult.Success -> result.data
            else -> null
        }
    }
}

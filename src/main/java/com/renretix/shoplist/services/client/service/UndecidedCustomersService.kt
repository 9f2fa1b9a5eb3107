package com.renretix.shoplist.services.client.service

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.shoplist.services.dtos.undecidedcustomers.UndecidedCustomers
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Service class responsible for interacting with the API
 * to fetch data related to undecided customers.
 */
@ServiceClient(type = UrlProvider.Type.BASE_GW)
interface UndecidedCustomersService {
    /**
     * Fetches undecided customers data from the API.
     *
     * @param point the encoded coordinates.
     * @param country country to restrict the request to.
     * @param customerId the ID to identify the customer.
     * @return an [ApiResult] containing the [UndecidedCustomers] data.
     */
    @EndpointInfo(type = UrlProvider.Type.BASE_GW)
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.BASE_GW)
    @GET("search-and-discovery/v1/discovery/vendors-for-undecided-customers")
    suspend fun getUndecidedCustomersAsync(
        @Query("point") point: String,
        @Query("country") country: String,
        @Query("customerId") customerId: Long,
    ): ApiResult<UndecidedCustomers>
}

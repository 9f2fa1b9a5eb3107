/*
 * Adapts UpsellingApiClient onto two service objects: cross-selling goes to CrossSellingService
 * and legacy upselling to UpsellingService. Each call adds fixed extra arguments and returns the
 * service's ApiResult unchanged, without mapping or error handling.
 */
package com.renretix.food_cart.services.apiclient

import com.renretix.food_cart.services.apiservice.CrossSellingService
import com.renretix.food_cart.services.apiservice.UpsellingService
import com.renretix.food_cart.services.dtos.CrossSellingResult
import com.renretix.food_cart.services.dtos.GetUpsellingResult
import com.renretix.servicecore.apiclients.manager.ApiResult

class UpsellingApiClientImpl(
    private val service: UpsellingService,
    private val crossSellingService: CrossSellingService,
) : UpsellingApiClient {

    override suspend fun getCrossSellingProducts(shopId: Long, cartId: String): ApiResult<CrossSellingResult> {
        // isJoker and algorithm are always null here, so callers of this client can't choose them.
        return crossSellingService.getCrossSellingProducts(shopId, cartId, isJoker = null, algorithm = null)
    }

    override suspend fun getUpsellingLegacy(shopId: Long, countryId: Long): ApiResult<GetUpsellingResult> {
        // The two true flags are positional and fixed for every call, so their order must follow
        // UpsellingService's parameter list.
        return service.getUpsellingLegacy(shopId, true, countryId, true)
    }
}

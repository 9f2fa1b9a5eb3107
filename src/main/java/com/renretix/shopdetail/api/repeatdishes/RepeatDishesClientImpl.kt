/*
 * Fetches a shop's repeat-dishes section by creating the service through the shared ApiClient and
 * calling it with the shop id and an occasion string. The boolean pickup flag is turned into one
 * of two wire values. Any throwable is converted by the service error manager into Response.Failed
 * and is not rethrown.
 */
package com.renretix.shopdetail.api.repeatdishes

import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.shopdetail.RepeatDishesSection

class RepeatDishesClientImpl(apiClient: ApiClient,
                             apiManager: ApiManager,
                             serviceErrorManager: ServiceErrorManager) : BaseApiClient(apiClient, apiManager, serviceErrorManager), RepeatDishesClient {


    override suspend fun getRepeatDishes(shopId: Long, isPickup: Boolean): Response<RepeatDishesSection>  {
        return try {
            val recommendedDishesService = apiClient.create(RepeatDishesServices::class, RepeatDishesServices::getRepeatDishes)

            // For example, isPickup = true sends "pick_up" and false sends "delivery".
            Response.Success(recommendedDishesService.getRepeatDishes(shopId, if(isPickup) PICKUP else DELIVERY))
        } catch (throwable: Throwable) {
            val serviceError = serviceErrorManager.process(throwable)
            Response.Failed(error = serviceError)
        }
    }


    companion object {
        private const val DELIVERY = "delivery"
        private const val PICKUP = "pick_up"
    }
}

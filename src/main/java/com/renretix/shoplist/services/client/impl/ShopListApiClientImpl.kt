package com.renretix.shoplist.services.client.impl

import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.shoplist.services.client.ShopListApiClient
import com.renretix.shoplist.services.client.service.ShopListService
import com.renretix.shoplist.services.core.ServiceClient
import com.renretix.shoplist.services.core.extensions.call
import com.renretix.shoplist.services.core.result.Result
import java.util.Locale

/**
 * Service client of the shop list's root component: the first page, or the page that the
 * previous response's nextPage names. As in the categories client, the business type is sent
 * lowercased.
 */
class ShopListApiClientImpl(
    private val serviceClient: ServiceClient,
) : ShopListApiClient {

    override suspend fun getShopListComponent(
        businessType: String,
        countryId: Long,
        point: String,
        categoryId: Long?,
        commandId: String?,
    ): Result<NetworkComponent> = getShopListComponentByPage(businessType, countryId, point, null, categoryId, commandId)

    override suspend fun getShopListComponentByPage(
        businessType: String,
        countryId: Long,
        point: String,
        nextPage: String?,
        categoryId: Long?,
        commandId: String?,
    ): Result<NetworkComponent> =
        serviceClient.call<ShopListService, NetworkComponent>(ShopListService::getShopListComponentAsync) { service ->
            service.getShopListComponentAsync(
                businessType.lowercase(Locale.getDefault()),
                point,
                countryId,
                nextPage,
                categoryId,
                commandId,
                INCLUDE_PAYMENT_METHODS,
            )
        }

    private companion object {
        const val INCLUDE_PAYMENT_METHODS = "true"
    }
}

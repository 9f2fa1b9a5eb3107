package com.renretix.shoplist.services.client.impl

import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.shoplist.services.client.ShopListCategoriesApiClient
import com.renretix.shoplist.services.client.service.ShopListService
import com.renretix.shoplist.services.core.ServiceClient
import com.renretix.shoplist.services.core.result.Result
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Service client aimed to retrieve shop list categories.
 *
 */
class ShopListCategoriesApiClientImpl(
    private val serviceClient: ServiceClient,
) : ShopListCategoriesApiClient {

    override suspend fun getShopListCategoriesComponent(
        businessType: String,
        point: String,
        countryId: Long,
        hash: String?,
    ): Result<NetworkComponent> = suspendCancellableCoroutine { cont ->

        val service = serviceClient.apiClient.create(
            ShopListService::class,
            ShopListService::getCategoriesComponentAsync,
        )

        // Both callbacks check isActive so a late callback after cancellation, or a second
        // callback, never resumes the continuation twice. The business type is lowercased with the
        // root locale before it is sent.
        serviceClient.apiManager.call(
            apiInterface = service.getCategoriesComponentAsync(businessType.lowercase(Locale.ROOT), point, countryId, hash),
            onError = { if (cont.isActive) cont.resume(Result.Failed(it)) },
            onSuccess = { if (cont.isActive) cont.resume(Result.Success(it)) },
        )
    }

}

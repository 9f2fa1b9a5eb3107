package com.renretix.detail.services.repositories

import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.detail.services.datasource.impl.ShopRemoteDataSourceImpl
import com.renretix.detail.services.datasource.impl.ShopWithPlusRemoteDataSourceImpl
import com.renretix.models.models.shopping.Shop
import results.ApiResult
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.cart.service.services.datasource.SavedCartDataSourceImpl
import com.renretix.detail.services.datasource.ShopLocalDataSource
import com.renretix.detail.services.datasource.ShopWithPlusLocalDataSource
import com.renretix.models.location.repositories.LocationDataRepository
import request.ShopLocationRequest

internal class ShopDataRepositoryImpl(
    private val shopLocalDataSource: ShopLocalDataSource,
    private val shopRemoteDataSource: ShopRemoteDataSourceImpl,
    private val locationDataRepository: LocationDataRepository,
    private val savedCartDataSource: SavedCartDataSourceImpl,
    private val shopWithPlusRemoteDataSource: ShopWithPlusRemoteDataSourceImpl,
    private val shopWithPlusLocalDataSource: ShopWithPlusLocalDataSource
) : ShopDataRepository {

    // Uses the locally cached shop if present; otherwise fetches it remotely and caches a successful result.
    override suspend fun getShop(shopId: Long): ApiResult<out Shop> =
        shopLocalDataSource.getShop(shopId)?.let {
            ApiResult.ProductConfigurationSuccess(it)
        } ?: run {
            // The remote lookup is scoped to the device's current latitude and longitude.
            val findShopRequest = ShopLocationRequest(
                latitude = locationDataRepository.latitude(),
                longitude = locationDataRepository.longitude()
            )
            // An empty string is passed as the third argument on every remote lookup.
            val callResult = shopRemoteDataSource.find(shopId, findShopRequest, "")
            // Only a success is written to the local cache, so a failed call is returned as is and
            // the next call retries remotely.
            if (callResult is ApiResult.ProductConfigurationSuccess) {
                shopLocalDataSource.update(callResult.value)
            }
            callResult
        }

    override fun removeSavedCart() {
        // Fire-and-forget: returns before the saved cart is actually removed, and callers cannot
        // observe failures.
        CoroutineLauncher.launch {
            savedCartDataSource.remove()
        }
    }

    /**
     * Always reports true once save returns; a failure surfaces only as a thrown exception.
     */
    override suspend fun saveShop(shop: Shop): Boolean {
        shopLocalDataSource.save(shop)
        return true
    }

}

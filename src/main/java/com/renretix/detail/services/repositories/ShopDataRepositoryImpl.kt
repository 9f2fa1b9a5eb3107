/*
 * Serves shops as a read-through cache. Each lookup by id or link first checks a local data
 * source. On a miss it asks the remote source, passing the user's point and payment methods, and
 * stores only successful responses. Plus lookups also write their embedded shop into the plain
 * shop cache. Selected and current shop state lives entirely in the local shop source, which the
 * deprecated accessors call directly.
 */
package com.renretix.detail.services.repositories

import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.detail.businesslogic.datasource.SaveCartDataSource
import com.renretix.detail.services.datasource.ShopLocalDataSource
import com.renretix.detail.services.datasource.ShopRemoteDataSource
import com.renretix.detail.services.datasource.ShopWithPlusLocalDataSource
import com.renretix.detail.services.datasource.ShopWithPlusRemoteDataSource
import com.renretix.detail.services.dto.Point
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.ShopWithPlus
import com.renretix.models.payments.repositories.PaymentMethodsRepository
import com.renretix.models.response.Response
import com.renretix.models.shop.dto.Distance
import com.renretix.models.shop.repository.ShopDataRepository
import kotlin.math.roundToInt

internal class ShopDataRepositoryImpl(
    private val shopLocalDataSource: ShopLocalDataSource,
    private val shopRemoteDataSource: ShopRemoteDataSource,
    private val locationDataRepository: LocationDataRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val savedCartDataSource: SaveCartDataSource,
    private val shopWithPlusRemoteDataSource: ShopWithPlusRemoteDataSource,
    private val shopWithPlusLocalDataSource: ShopWithPlusLocalDataSource
) : ShopDataRepository {

    // The remote lookups are scoped to the user's current point, when there is one.
    private fun currentPoint(): Point? =
        if (locationDataRepository.hasPoint()) {
            // Built only when hasPoint is true, so the coordinates are read only for a known
            // location; otherwise the remote finds receive null.
            Point(lat = locationDataRepository.latitude, lng = locationDataRepository.longitude)
        } else null

    /**
     * Payment-method filter string forwarded with every remote shop lookup in this class.
     */
    private fun payments(): String = paymentMethodsRepository.getIncludePaymentMethods()

    // Uses the locally cached shop if present; otherwise fetches it remotely and caches a successful result.
    override suspend fun getShopWithPlus(id: Long): Response<ShopWithPlus>? =
        shopWithPlusLocalDataSource.get(id)?.let { Response.Success(it) }
            ?: shopWithPlusRemoteDataSource.find(id, currentPoint(), payments()).also { cacheShopWithPlus(it) }

    /**
     * Same cache-first flow as the id overload, keyed by link; a failed remote response is
     * returned as-is but not cached.
     */
    override suspend fun getShopWithPlus(link: String): Response<ShopWithPlus>? =
        shopWithPlusLocalDataSource.get(link)?.let { Response.Success(it) }
            ?: shopWithPlusRemoteDataSource.find(link, currentPoint(), payments()).also { cacheShopWithPlus(it) }

    /**
     * Stores the plus wrapper and its inner shop in separate caches, so later shop-only lookups
     * can also hit locally; non-success responses are ignored.
     */
    private suspend fun cacheShopWithPlus(response: Response<ShopWithPlus>) {
        if (response is Response.Success) {
            shopWithPlusLocalDataSource.put(response.output)
            shopLocalDataSource.put(response.output.shop)
        }
    }

    /**
     * Only Success responses are cached, so a failure is retried remotely on the next lookup.
     */
    private suspend fun cacheShop(response: Response<Shop>) {
        if (response is Response.Success) shopLocalDataSource.put(response.output)
    }

    override fun setSelectedShop(shop: Shop): Boolean = shopLocalDataSource.setSelectedShop(shop)

    override fun removeSavedCart() {
        // Deletion runs inside CoroutineLauncher.launch because this method is not suspend.
        CoroutineLauncher.launch {
            savedCartDataSource.deleteLastCartSaved()
        }
    }

    @Deprecated("use getCurrent, return current selected shop")
    override suspend fun getShop(): Shop? = shopLocalDataSource.getCurrent()

    @Deprecated("support legacy code, migrate to find by id")
    override suspend fun setCurrent(shop: Shop): Boolean? = shopLocalDataSource.setCurrent(shop)

    @Deprecated("support legacy code, migrate to find by id")
    override fun getSelectedShop(): Shop? = shopLocalDataSource.getSelectedShop()

    @Deprecated("support legacy code, migrate to find by id")
    override suspend fun getCurrent(): Shop? = shopLocalDataSource.getCurrent()

    /**
     * Checks the cache, then falls back to get(id), which checks it again before the remote call
     * and caches a success; a failure or null response yields null here.
     */
    override suspend fun findById(id: Long): Shop? =
        shopLocalDataSource.find(id) ?: (get(id) as? Response.Success)?.output

    /**
     * Reads only the local plus source, with no remote fallback.
     */
    override fun getCurrentShopWithPlus(): ShopWithPlus? = shopWithPlusLocalDataSource.getCurrent()

    override suspend fun get(link: String): Response<Shop>? =
        shopLocalDataSource.find(link)?.let { Response.Success(it) }
            ?: shopRemoteDataSource.find(link, currentPoint(), payments()).also { cacheShop(it) }

    override suspend fun get(id: Long): Response<Shop>? =
        shopLocalDataSource.find(id)?.let { Response.Success(it) }
            ?: shopRemoteDataSource.find(id, currentPoint(), payments()).also { cacheShop(it) }

    // The distance the cached shop carries, in metres.
    override suspend fun getDistance(shopId: Long): Distance? =
        shopLocalDataSource.find(shopId)?.distanceInKm?.let { Distance(value = (it * 1000).roundToInt()) }
}

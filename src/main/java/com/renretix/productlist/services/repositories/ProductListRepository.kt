/*
 * Serves product lists in two ways: a location-aware paged fetch delegated to
 * ProductListDataSource, and reads of cached lists by id. The id-based paged get slices the cached
 * entries, then fetches the products and shops they reference concurrently on the IO dispatcher
 * and joins them into grid-card items. The count, code and header helpers read the cache directly
 * inside suspend calls that resume at once. The repository keeps no state of its own; all data
 * lives in the injected sources.
 */
package com.renretix.productlist.services.repositories

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.shop.dto.Point
import com.renretix.productlist.businesslogic.entities.Header
import com.renretix.productlist.businesslogic.entities.Product
import com.renretix.productlist.businesslogic.entities.ProductList
import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.businesslogic.entities.ProductListItemData
import com.renretix.productlist.businesslogic.entities.ProductItem
import com.renretix.productlist.businesslogic.entities.Shop
import com.renretix.productlist.businesslogic.entities.TypeOfCard
import com.renretix.productlist.services.source.CacheDataSource
import com.renretix.productlist.services.source.ProductListDataSource
import com.renretix.productlist.services.source.ProductListSupportDataSource
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ProductListRepository(
    private val shopsRepository: ShopsRepository,
    private val locationDataRepository: LocationDataRepository,
    private val cacheDataSource: CacheDataSource,
    private val remoteDataSource: ProductListSupportDataSource,
    private val productListDataSource: ProductListDataSource
) {

    suspend fun get(tags: String?, channel: String?, offset: Int, limit: Int): List<ProductListItem> {
        // Location is read on every call; latitude and longitude form the Point, and the country
        // id and paging values pass through unchanged.
        return productListDataSource.fetch(tags, channel, Point(locationDataRepository.getCurrentLatitude(), locationDataRepository.getCurrentLongitude()), locationDataRepository.getCountryId(), offset, limit)
    }

    suspend fun findById(id: Long): ProductList? {
        // The continuation resumes inside the block, so the call never actually suspends and the
        // cache read runs on the caller's thread.
        return suspendCoroutine { continuation ->
            continuation.resume(cacheDataSource.get(id))
        }
    }

    suspend fun get(id: Long, offset: Int, limit: Int): List<ProductListItem> {
        val list = ArrayList<ProductListItem>()
        // If the id is not cached, this gives an empty list, and the method then returns empty.
        val fullList: List<ProductListItemData> = cacheDataSource.get(id)?.product ?: listOf()
        // For example, with 10 entries, offset 8 and limit 5 give entries 8 and 9; an offset past
        // the end gives an empty page.
        val pagedList: List<ProductListItemData> = fullList.drop(offset).take(limit)
        // Returning here means no remote request is made for an empty page.
        if (pagedList.isEmpty()) return listOf()
        withContext(Dispatchers.IO) {
            // Only the group keys are used, so each distinct product or shop id is requested once
            // even when entries repeat it.
            val indexedProducts = pagedList.groupBy { it.productId }
            val indexedShops = pagedList.groupBy { it.shopId }
            // Both requests start before either is awaited, so they run concurrently; if either
            // fails, the exception propagates out of withContext.
            val productsRequest = async { remoteDataSource.getProducts(indexedProducts.keys.toList()) }
            val shopsRequest = async { shopsRepository.get(indexedShops.keys.toList()) }

            val products: List<Product> = productsRequest.await()
            val shops: List<Shop> = shopsRequest.await()

            // Items keep page order; an entry whose product or shop is missing from the responses
            // is skipped, so the result can be shorter than the page.
            for (productItem: ProductListItemData in pagedList) {
                // Each lookup is a linear search of the fetched list for every entry.
                products.firstOrNull { it.id == productItem.productId }?.let { product ->
                    shops.firstOrNull { it.id == productItem.shopId }?.let { shop ->
                        list.add(ProductItem(
                            shop = shop,
                            product = product,
                            currency = locationDataRepository.getCurrency(),
                            card = TypeOfCard.GRID).also { it.supportFirstVersion = true })
                    }
                }
            }
        }
        return list
    }

    /**
     * Returns the cached list's count(), or 0 when the id is not cached.
     */
    suspend fun getQuantity(id: Long): Int {
        return suspendCoroutine { continuation ->
            continuation.resume(cacheDataSource.get(id)?.count() ?: 0)
        }
    }

    /**
     * An id that is not cached yields an empty string, not null.
     */
    suspend fun getCode(id: Long): String {
        return suspendCoroutine { continuation ->
            continuation.resume(cacheDataSource.get(id)?.code ?: "")
        }
    }

    /**
     * Although it uses the cancellable variant, it resumes at once, just like the other cache
     * reads.
     */
    suspend fun getHeader(id: Long): Header? {
        return suspendCancellableCoroutine { continuation ->
            continuation.resume(cacheDataSource.getHeader(id))
        }
    }

    suspend fun getLastHeader(): Header? {
        return suspendCancellableCoroutine { continuation ->
            continuation.resume(cacheDataSource.getLastHeader())
        }
    }
}

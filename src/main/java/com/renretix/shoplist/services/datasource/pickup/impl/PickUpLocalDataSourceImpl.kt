/*
 * Keeps pick-up shops in an in-memory map keyed by shop id, and holds a deep link coordinate that
 * is handed out once per set.
 */
package com.renretix.shoplist.services.datasource.pickup.impl

import androidx.collection.LongSparseArray
import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.entities.pickup.Distance
import com.renretix.shoplist.businesslogic.entities.pickup.PickUpShop
import com.renretix.shoplist.services.datasource.pickup.PickUpLocalDataSource

class PickUpLocalDataSourceImpl : PickUpLocalDataSource {

    private val cache = LongSparseArray<PickUpShop>()
    private var _deepLinkCoordinate: Coordinate = Coordinate()
    /**
     * True only between a set and the next read of the deep link coordinate.
     */
    private var deepLinkInvoke = false

    override suspend fun addAll(shops: List<PickUpShop>): Boolean {

        // Replaces the whole cache. Two shops with the same id leave one entry and the result is
        // true; an empty list gives false.
        cache.clear()

        shops.forEach{ item -> cache.put(item.id, item) }

        return cache.size() > 0
    }

    override suspend fun add(shop: PickUpShop): Boolean {
        val size = cache.size()
        cache.put(shop.id, shop)

        // True only when the id was new; replacing an existing shop keeps the size, so the result
        // is false.
        return size < cache.size()
    }

    override suspend fun clean() {
        cache.clear()
    }


    /**
     * Null when the shop id is not cached.
     */
    override suspend fun getDistance(shopId: Long) = cache.get(shopId)?.distance

    override suspend fun count() = cache.size()


    override fun getDeepLinkCoordinate(): Coordinate? {
        return if (deepLinkInvoke) {
            deepLinkInvoke = false
            _deepLinkCoordinate
        } else null
    }

    override fun setDeepLinkCoordinate(coordinate: Coordinate) {
        deepLinkInvoke = true
        _deepLinkCoordinate = coordinate
    }


}
